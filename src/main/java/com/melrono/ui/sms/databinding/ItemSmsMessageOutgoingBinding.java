/*
 * Gives typed access to the four identified views of the item_sms_message_outgoing layout. Beside
 * container, date and text, it adds an image view for status, which the incoming row does not
 * have. Component-less factory overloads pass DataBindingUtil.getDefaultComponent() to deprecated
 * overloads, which hand R.layout.item_sms_message_outgoing to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The concrete subclass supplies the views to the constructor once, and the
 * fields are final.
 */
package com.melrono.ui.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.ui.sms.R;

public abstract class ItemSmsMessageOutgoingBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView date;

    /**
     * The only non-text view in the row, typed as AppCompatImageView.
     */
    @NonNull
    public final AppCompatImageView statusIcon;

    @NonNull
    public final TextView text;

    /**
     * Parameters follow the field names alphabetically. date and text are both TextViews, so their
     * relative order must be kept by whoever passes them.
     */
    protected ItemSmsMessageOutgoingBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout container, TextView date,
            AppCompatImageView statusIcon, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.date = date;
        this.statusIcon = statusIcon;
        this.text = text;
    }

    @NonNull
    public static ItemSmsMessageOutgoingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSmsMessageOutgoingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The caller's parent and attach flag pass straight through. With attachToRoot false, a
        // non-null parent still provides layout parameters.
        return ViewDataBinding.<ItemSmsMessageOutgoingBinding>inflateInternal(inflater, R.layout.item_sms_message_outgoing, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSmsMessageOutgoingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSmsMessageOutgoingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent and without attaching; the returned root has no layout
        // parameters from a container.
        return ViewDataBinding.<ItemSmsMessageOutgoingBinding>inflateInternal(inflater, R.layout.item_sms_message_outgoing, null, false, component);
    }

    public static ItemSmsMessageOutgoingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSmsMessageOutgoingBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Expects a view inflated from item_sms_message_outgoing, since the base result is cast to
        // this type.
        return (ItemSmsMessageOutgoingBinding)bind(component, view, R.layout.item_sms_message_outgoing);
    }
}
