/*
 * Holds typed references to the four views of the fragment_sms_conversations layout and offers
 * static ways to get them, either by inflating that layout or by binding a view tree already
 * inflated from it. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those hand the
 * layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind, which create the concrete
 * subclass that finds the views and passes them to the constructor here.
 */
package com.melrono.ui.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melrono.ui.sms.R;
import com.melrono.ui.views.EmptyDataView;
import com.melrono.ui.views.NetworkResourceErrorView;

public abstract class FragmentSmsConversationsBinding extends ViewDataBinding {

    @NonNull
    public final EmptyDataView emptyData;

    @NonNull
    public final NetworkResourceErrorView errorView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Called only by the concrete subclass, with views it has already located. _localFieldCount
     * goes unchanged to ViewDataBinding, which uses it for observed-field tracking; the subclass
     * passes 0.
     */
    protected FragmentSmsConversationsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, EmptyDataView emptyData, NetworkResourceErrorView errorView,
            RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyData = emptyData;
        this.errorView = errorView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @NonNull
    public static FragmentSmsConversationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSmsConversationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root. With false, a non-null root
        // still supplies layout parameters but the tree is not added.
        return ViewDataBinding.<FragmentSmsConversationsBinding>inflateInternal(inflater, R.layout.fragment_sms_conversations, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSmsConversationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSmsConversationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the root view gets no parent
        // layout parameters and the caller must attach it.
        return ViewDataBinding.<FragmentSmsConversationsBinding>inflateInternal(inflater, R.layout.fragment_sms_conversations, null, false, component);
    }

    public static FragmentSmsConversationsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSmsConversationsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base bind returns a plain ViewDataBinding; the cast relies on the view having been
        // inflated from fragment_sms_conversations.
        return (FragmentSmsConversationsBinding)bind(component, view, R.layout.fragment_sms_conversations);
    }
}
