/*
 * Gives callers a typed binding for the internet-package purchase history row. It exposes the
 * expanded container and the text view for the package description. Every factory passes
 * item_charge_history_internet_package_purchase to inflateInternal or bind. The overloads that
 * take no component use DataBindingUtil's default one. Both view handles are final and are set
 * once when the subclass constructor runs.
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
 * Typed handles to the views of item_charge_history_internet_package_purchase that the code reads.
 */
public abstract class ItemChargeHistoryInternetPackagePurchaseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout expandedContainer;

    @NonNull
    public final TextView packageDescription;

    protected ItemChargeHistoryInternetPackagePurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout expandedContainer,
            TextView packageDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expandedContainer = expandedContainer;
        // The order here is expandedContainer, then packageDescription. The subclass passes
        // bindings[1] and bindings[2] to match it.
        this.packageDescription = packageDescription;
    }

    @NonNull
    public static ItemChargeHistoryInternetPackagePurchaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChargeHistoryInternetPackagePurchaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate paths funnel here, or into the two-argument variant below. attachToRoot
        // chooses between adding the row to root and only taking root's layout parameters.
        return ViewDataBinding.<ItemChargeHistoryInternetPackagePurchaseBinding>inflateInternal(inflater, R.layout.item_charge_history_internet_package_purchase, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChargeHistoryInternetPackagePurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChargeHistoryInternetPackagePurchaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must place the returned root
        // view itself.
        return ViewDataBinding.<ItemChargeHistoryInternetPackagePurchaseBinding>inflateInternal(inflater, R.layout.item_charge_history_internet_package_purchase, null, false, component);
    }

    public static ItemChargeHistoryInternetPackagePurchaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChargeHistoryInternetPackagePurchaseBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view of this layout. The library picks the binding class by
        // the layout id, and the result is cast to this type.
        return (ItemChargeHistoryInternetPackagePurchaseBinding)bind(component, view, R.layout.item_charge_history_internet_package_purchase);
    }
}
