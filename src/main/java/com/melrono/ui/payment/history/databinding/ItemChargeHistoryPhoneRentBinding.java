/*
 * Gives callers a typed binding for the phone-rent history row. It exposes the expanded container
 * and two text views for the subscription description and period. Factories inflate
 * item_charge_history_phone_rent through inflateInternal or bind an existing view of it. The
 * shorter overloads add DataBindingUtil's default component. The three handles are final and are
 * set once by the subclass constructor.
 */
package com.melrono.ui.payment.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.ui.payment.history.R;

/**
 * Typed handles to the views of item_charge_history_phone_rent that the code reads.
 */
public abstract class ItemChargeHistoryPhoneRentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout expandedContainer;

    @NonNull
    public final TextView subscriptionDescription;

    @NonNull
    public final TextView subscriptionPeriod;

    protected ItemChargeHistoryPhoneRentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout expandedContainer,
            TextView subscriptionDescription,
            TextView subscriptionPeriod) {
        // Parameter order is expandedContainer, subscriptionDescription, subscriptionPeriod. The
        // subclass passes bindings[1], [2] and [3] in this order.
        super(_bindingComponent, _root, _localFieldCount);
        this.expandedContainer = expandedContainer;
        this.subscriptionDescription = subscriptionDescription;
        this.subscriptionPeriod = subscriptionPeriod;
    }

    @NonNull
    public static ItemChargeHistoryPhoneRentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChargeHistoryPhoneRentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Common inflate path. attachToRoot decides whether the row joins root or only uses its
        // layout parameters.
        return ViewDataBinding.<ItemChargeHistoryPhoneRentBinding>inflateInternal(inflater, R.layout.item_charge_history_phone_rent, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChargeHistoryPhoneRentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChargeHistoryPhoneRentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and false, the returned row is unattached and has default layout
        // parameters.
        return ViewDataBinding.<ItemChargeHistoryPhoneRentBinding>inflateInternal(inflater, R.layout.item_charge_history_phone_rent, null, false, component);
    }

    public static ItemChargeHistoryPhoneRentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChargeHistoryPhoneRentBinding bind(@NonNull View view, @Nullable Object component) {
        // The library uses the layout id to create the matching binding for the view, and the
        // result is cast to this type.
        return (ItemChargeHistoryPhoneRentBinding)bind(component, view, R.layout.item_charge_history_phone_rent);
    }
}
