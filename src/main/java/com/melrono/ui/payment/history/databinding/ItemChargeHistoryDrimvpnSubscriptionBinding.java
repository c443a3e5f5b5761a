/*
 * Declares the two typed fields of item_charge_history_drimvpn_subscription, expandedContainer and
 * subscriptionPeriod, along with factory methods that produce them. The inflate overloads create a
 * fresh tree, and the bind overloads attach to a tree inflated earlier. Every path hands
 * R.layout.item_charge_history_drimvpn_subscription to ViewDataBinding, which returns the concrete
 * subclass. The overloads without a component argument fill in DataBindingUtil's default component
 * before forwarding.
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
 * Typed handles to the views of item_charge_history_drimvpn_subscription that the code reads.
 */
public abstract class ItemChargeHistoryDrimvpnSubscriptionBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout expandedContainer;

    @NonNull
    public final TextView subscriptionPeriod;

    /**
     * The views arrive from slots 1 and 2 of the concrete subclass's array and stay fixed for this
     * binding's life.
     */
    protected ItemChargeHistoryDrimvpnSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout expandedContainer,
            TextView subscriptionPeriod) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expandedContainer = expandedContainer;
        this.subscriptionPeriod = subscriptionPeriod;
    }

    @NonNull
    public static ItemChargeHistoryDrimvpnSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds only the default component; root and attachToRoot pass through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChargeHistoryDrimvpnSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root is used only for layout params and the row stays
        // detached.
        return ViewDataBinding.<ItemChargeHistoryDrimvpnSubscriptionBinding>inflateInternal(inflater, R.layout.item_charge_history_drimvpn_subscription, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChargeHistoryDrimvpnSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChargeHistoryDrimvpnSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the caller adds the returned root to a container, and layout
        // params come from there.
        return ViewDataBinding.<ItemChargeHistoryDrimvpnSubscriptionBinding>inflateInternal(inflater, R.layout.item_charge_history_drimvpn_subscription, null, false, component);
    }

    public static ItemChargeHistoryDrimvpnSubscriptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChargeHistoryDrimvpnSubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a tree inflated from
        // item_charge_history_drimvpn_subscription for the cast to hold.
        return (ItemChargeHistoryDrimvpnSubscriptionBinding)bind(component, view, R.layout.item_charge_history_drimvpn_subscription);
    }
}
