/*
 * Gives callers a typed binding for the insurance-cashback history row. The binding is made either
 * by inflating item_charge_history_insurance_cashback or by wrapping a view already inflated from
 * it. Each factory ends in ViewDataBinding.inflateInternal or bind with that layout id. The
 * overloads without a component argument only fill in DataBindingUtil's default component. The
 * expandedContainer handle is fixed in the constructor for the binding's whole life.
 */
package com.melrono.ui.payment.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.ui.payment.history.R;

/**
 * Typed handles to the views of item_charge_history_insurance_cashback that the code reads.
 */
public abstract class ItemChargeHistoryInsuranceCashbackBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout expandedContainer;

    protected ItemChargeHistoryInsuranceCashbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout expandedContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        // The subclass supplies this view after its id lookup. The field is final, so the binding
        // always refers to the same container.
        this.expandedContainer = expandedContainer;
    }

    @NonNull
    public static ItemChargeHistoryInsuranceCashbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Standard LayoutInflater rules apply. With attachToRoot true the row is added to root.
        // With false it only takes root's layout parameters and the caller must add it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChargeHistoryInsuranceCashbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemChargeHistoryInsuranceCashbackBinding>inflateInternal(inflater, R.layout.item_charge_history_insurance_cashback, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChargeHistoryInsuranceCashbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChargeHistoryInsuranceCashbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false. The row is therefore built without any parent's layout
        // parameters and is attached nowhere.
        return ViewDataBinding.<ItemChargeHistoryInsuranceCashbackBinding>inflateInternal(inflater, R.layout.item_charge_history_insurance_cashback, null, false, component);
    }

    public static ItemChargeHistoryInsuranceCashbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChargeHistoryInsuranceCashbackBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binding library which binding class to build for the given view.
        // The result is then cast to this type.
        return (ItemChargeHistoryInsuranceCashbackBinding)bind(component, view, R.layout.item_charge_history_insurance_cashback);
    }
}
