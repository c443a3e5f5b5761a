/*
 * Gives callers a typed binding for the internet-usage history row. It exposes the amount and rate
 * text views, the country flag view and the expanded container. Factories either inflate
 * item_charge_history_internet or bind an existing view of that layout, and the shorter overloads
 * supply DataBindingUtil's default component. All four handles are final and are set once by the
 * subclass constructor.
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
import com.melrono.utils.country.CountryFlagView;

/**
 * Typed handles to the views of item_charge_history_internet that the code reads.
 */
public abstract class ItemChargeHistoryInternetBinding extends ViewDataBinding {
    @NonNull
    public final TextView amount;

    @NonNull
    public final CountryFlagView country;

    @NonNull
    public final LinearLayout expandedContainer;

    @NonNull
    public final TextView rate;

    protected ItemChargeHistoryInternetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView amount,
            CountryFlagView country,
            LinearLayout expandedContainer,
            TextView rate) {
        // The parameter order is amount, country, expandedContainer, rate. The subclass must pass
        // its cast array entries in exactly this order, whatever their slot numbers are.
        super(_bindingComponent, _root, _localFieldCount);
        this.amount = amount;
        this.country = country;
        this.expandedContainer = expandedContainer;
        this.rate = rate;
    }

    @NonNull
    public static ItemChargeHistoryInternetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChargeHistoryInternetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Delegates to inflateInternal with this row's layout id. attachToRoot decides whether the
        // new row is added to root or only takes its layout parameters.
        return ViewDataBinding.<ItemChargeHistoryInternetBinding>inflateInternal(inflater, R.layout.item_charge_history_internet, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChargeHistoryInternetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChargeHistoryInternetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false mean the row comes back detached and without parent layout
        // parameters.
        return ViewDataBinding.<ItemChargeHistoryInternetBinding>inflateInternal(inflater, R.layout.item_charge_history_internet, null, false, component);
    }

    public static ItemChargeHistoryInternetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChargeHistoryInternetBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding class for the view, and the result is cast to this type.
        return (ItemChargeHistoryInternetBinding)bind(component, view, R.layout.item_charge_history_internet);
    }
}
