/*
 * Gives typed access to the three identified views of the item_sms_message_incoming layout, along
 * with inflate and bind factories. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to deprecated overloads. Those send
 * R.layout.item_sms_message_incoming to ViewDataBinding's inflateInternal or bind. The concrete
 * subclass locates the views and calls the constructor here, and the final fields never change
 * afterwards.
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

public abstract class ItemSmsMessageIncomingBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView text;

    /**
     * date and text are both TextViews, so only the parameter order keeps them from being swapped.
     * The subclass passes slot 3 for date and slot 2 for text.
     */
    protected ItemSmsMessageIncomingBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout container, TextView date, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.date = date;
        this.text = text;
    }

    @NonNull
    public static ItemSmsMessageIncomingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSmsMessageIncomingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Forwards the caller's parent and attach flag unchanged to inflation.
        return ViewDataBinding.<ItemSmsMessageIncomingBinding>inflateInternal(inflater, R.layout.item_sms_message_incoming, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSmsMessageIncomingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSmsMessageIncomingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses no parent and does not attach, so the row is returned without a parent.
        return ViewDataBinding.<ItemSmsMessageIncomingBinding>inflateInternal(inflater, R.layout.item_sms_message_incoming, null, false, component);
    }

    public static ItemSmsMessageIncomingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSmsMessageIncomingBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast presumes the view came from item_sms_message_incoming.
        return (ItemSmsMessageIncomingBinding)bind(component, view, R.layout.item_sms_message_incoming);
    }
}
