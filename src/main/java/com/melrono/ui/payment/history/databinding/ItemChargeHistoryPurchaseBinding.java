/*
 * Gives callers a typed binding for the purchase history row, holding the card title text view and
 * the expanded container. Each inflate overload reaches inflateInternal with
 * item_charge_history_purchase, and each bind overload reaches bind with the same id. Overloads
 * without a component use DataBindingUtil's default one. Both handles are final and are set once
 * by the subclass constructor.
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
 * Typed handles to the views of item_charge_history_purchase that the code reads.
 */
public abstract class ItemChargeHistoryPurchaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView cardTitle;

    @NonNull
    public final LinearLayout expandedContainer;

    protected ItemChargeHistoryPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView cardTitle,
            LinearLayout expandedContainer) {
        // The subclass must pass cardTitle before expandedContainer to match this parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardTitle = cardTitle;
        this.expandedContainer = expandedContainer;
    }

    @NonNull
    public static ItemChargeHistoryPurchaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChargeHistoryPurchaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Shared inflate path. attachToRoot true adds the row to root, and false only takes root's
        // layout parameters.
        return ViewDataBinding.<ItemChargeHistoryPurchaseBinding>inflateInternal(inflater, R.layout.item_charge_history_purchase, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChargeHistoryPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChargeHistoryPurchaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and false return a detached row that the caller must add itself.
        return ViewDataBinding.<ItemChargeHistoryPurchaseBinding>inflateInternal(inflater, R.layout.item_charge_history_purchase, null, false, component);
    }

    public static ItemChargeHistoryPurchaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChargeHistoryPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding the library creates for the view, and the result is
        // cast to this type.
        return (ItemChargeHistoryPurchaseBinding)bind(component, view, R.layout.item_charge_history_purchase);
    }
}
