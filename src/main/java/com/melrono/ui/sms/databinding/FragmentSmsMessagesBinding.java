/*
 * Gives typed access to the twelve identified views of the fragment_sms_messages layout. These
 * include the list and its refresh wrapper, the empty and error views, the number text and icon,
 * the price text, and the input area with its field, button and progress bar. As in the
 * conversations binding, overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads that pass
 * R.layout.fragment_sms_messages to ViewDataBinding. The concrete subclass fills every field once
 * in the constructor, and all of them are final.
 */
package com.melrono.ui.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melrono.ui.refreshlayout.SwipeRefreshLayoutBottom;
import com.melrono.ui.sms.R;
import com.melrono.ui.views.EmptyDataView;
import com.melrono.ui.views.NetworkResourceErrorView;

public abstract class FragmentSmsMessagesBinding extends ViewDataBinding {

    /**
     * A ConstraintLayout Barrier positions sibling views but draws nothing. It is exposed the same
     * way as the other views that have an id.
     */
    @NonNull
    public final Barrier bottomBarrier;

    @NonNull
    public final EmptyDataView emptyData;

    @NonNull
    public final NetworkResourceErrorView errorView;

    @NonNull
    public final ConstraintLayout inputContainer;

    @NonNull
    public final EditText inputField;

    @NonNull
    public final TextView myNumber;

    @NonNull
    public final AppCompatImageView myNumberIcon;

    @NonNull
    public final TextView price;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatImageButton sendButton;

    @NonNull
    public final ProgressBar sendProgress;

    /**
     * Typed as SwipeRefreshLayoutBottom rather than the androidx SwipeRefreshLayout. Unlike in the
     * conversations layout, it is not the layout root.
     */
    @NonNull
    public final SwipeRefreshLayoutBottom swipeRefreshLayout;

    /**
     * Parameters follow the field names alphabetically, and the subclass passes its bindings slots
     * in this same order. myNumber and price are both TextViews, so swapping those two arguments
     * would still compile.
     */
    protected FragmentSmsMessagesBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Barrier bottomBarrier, EmptyDataView emptyData,
            NetworkResourceErrorView errorView, ConstraintLayout inputContainer, EditText inputField,
            TextView myNumber, AppCompatImageView myNumberIcon, TextView price, RecyclerView recyclerView,
            AppCompatImageButton sendButton, ProgressBar sendProgress,
            SwipeRefreshLayoutBottom swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBarrier = bottomBarrier;
        this.emptyData = emptyData;
        this.errorView = errorView;
        this.inputContainer = inputContainer;
        this.inputField = inputField;
        this.myNumber = myNumber;
        this.myNumberIcon = myNumberIcon;
        this.price = price;
        this.recyclerView = recyclerView;
        this.sendButton = sendButton;
        this.sendProgress = sendProgress;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @NonNull
    public static FragmentSmsMessagesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSmsMessagesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The caller's root and attach flag pass through unchanged. A non-null root supplies
        // layout parameters, and attachToRoot decides whether the tree is also added to it.
        return ViewDataBinding.<FragmentSmsMessagesBinding>inflateInternal(inflater, R.layout.fragment_sms_messages, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSmsMessagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSmsMessagesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Detached inflation with a null parent; the caller adds the returned root to its
        // container.
        return ViewDataBinding.<FragmentSmsMessagesBinding>inflateInternal(inflater, R.layout.fragment_sms_messages, null, false, component);
    }

    public static FragmentSmsMessagesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSmsMessagesBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from fragment_sms_messages, because the ViewDataBinding returned
        // by the base bind is cast to this type.
        return (FragmentSmsMessagesBinding)bind(component, view, R.layout.fragment_sms_messages);
    }
}
