/*
 * Inflates item_charge_history_referrer_recharge, or attaches to a view already inflated from it,
 * and returns the typed binding. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. Those pass the layout
 * id to ViewDataBinding.inflateInternal or bind, and the library supplies the concrete binding for
 * that id. No view fields are declared, so callers reach only the root.
 */
package com.melrono.ui.payment.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.ui.payment.history.R;

/**
 * Typed handles to the views of item_charge_history_referrer_recharge that the code reads.
 */
public abstract class ItemChargeHistoryReferrerRechargeBinding extends ViewDataBinding {
    /**
     * _localFieldCount is the number of observable fields a subclass watches; the implementation
     * passes 0.
     */
    protected ItemChargeHistoryReferrerRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemChargeHistoryReferrerRechargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChargeHistoryReferrerRechargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated row is added to root; with false, root only
        // supplies the layout params.
        return ViewDataBinding.<ItemChargeHistoryReferrerRechargeBinding>inflateInternal(inflater, R.layout.item_charge_history_referrer_recharge, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChargeHistoryReferrerRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChargeHistoryReferrerRechargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the layout_ attributes on the row's root are not turned into layout
        // params until the caller adds the view to a parent.
        return ViewDataBinding.<ItemChargeHistoryReferrerRechargeBinding>inflateInternal(inflater, R.layout.item_charge_history_referrer_recharge, null, false, component);
    }

    public static ItemChargeHistoryReferrerRechargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChargeHistoryReferrerRechargeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root inflated from this layout, since the result is cast to this
        // binding type.
        return (ItemChargeHistoryReferrerRechargeBinding)bind(component, view, R.layout.item_charge_history_referrer_recharge);
    }
}
