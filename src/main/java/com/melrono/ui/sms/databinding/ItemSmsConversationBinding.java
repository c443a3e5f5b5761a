/*
 * Exposes the five identified views of the item_sms_conversation layout, plus static factories
 * that inflate that layout or bind a view already inflated from it. Component-less overloads pass
 * DataBindingUtil.getDefaultComponent() to deprecated overloads. Those give
 * R.layout.item_sms_conversation to ViewDataBinding.inflateInternal or ViewDataBinding.bind, which
 * create the concrete subclass that fills the final fields.
 */
package com.melrono.ui.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.ui.sms.R;

public abstract class ItemSmsConversationBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView latestSmsText;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView unreadCountBage;

    /**
     * Four of the five views are TextViews, so only the argument order keeps date, latestSmsText,
     * title and unreadCountBage apart. A swapped argument still compiles.
     */
    protected ItemSmsConversationBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout container, TextView date, TextView latestSmsText,
            TextView title, TextView unreadCountBage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.date = date;
        this.latestSmsText = latestSmsText;
        this.title = title;
        this.unreadCountBage = unreadCountBage;
    }

    @NonNull
    public static ItemSmsConversationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSmsConversationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a parent and attachToRoot false, the row gets the parent's layout parameters
        // without being added to it. This suits a row that a list attaches itself.
        return ViewDataBinding.<ItemSmsConversationBinding>inflateInternal(inflater, R.layout.item_sms_conversation, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSmsConversationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSmsConversationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is used, so the row's own layout parameters are not resolved against a
        // container.
        return ViewDataBinding.<ItemSmsConversationBinding>inflateInternal(inflater, R.layout.item_sms_conversation, null, false, component);
    }

    public static ItemSmsConversationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSmsConversationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast presumes the view was inflated from item_sms_conversation.
        return (ItemSmsConversationBinding)bind(component, view, R.layout.item_sms_conversation);
    }
}
