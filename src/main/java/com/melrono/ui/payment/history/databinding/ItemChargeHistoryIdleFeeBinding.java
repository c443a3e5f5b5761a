/*
 * Declares a single typed field, expandedContainer, for item_charge_history_idle_fee, and static
 * factories that produce it. The inflate overloads create the row from that layout, and the bind
 * overloads wrap a row already inflated. Each overload without a component argument looks up
 * DataBindingUtil's default component and forwards to its deprecated counterpart. That counterpart
 * hands the layout id to ViewDataBinding, which returns the concrete subclass.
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
 * Typed handles to the views of item_charge_history_idle_fee that the code reads.
 */
public abstract class ItemChargeHistoryIdleFeeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout expandedContainer;

    /**
     * Stores the container handed in by the concrete subclass; _localFieldCount tells the base
     * class how many observable objects it tracks.
     */
    protected ItemChargeHistoryIdleFeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout expandedContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expandedContainer = expandedContainer;
    }

    @NonNull
    public static ItemChargeHistoryIdleFeeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and keeps root and attachToRoot unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChargeHistoryIdleFeeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the row is added under root; otherwise root only supplies layout
        // params.
        return ViewDataBinding.<ItemChargeHistoryIdleFeeBinding>inflateInternal(inflater, R.layout.item_charge_history_idle_fee, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChargeHistoryIdleFeeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChargeHistoryIdleFeeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The tree is inflated without a parent, so it has no layout params until it is added to a
        // container.
        return ViewDataBinding.<ItemChargeHistoryIdleFeeBinding>inflateInternal(inflater, R.layout.item_charge_history_idle_fee, null, false, component);
    }

    public static ItemChargeHistoryIdleFeeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChargeHistoryIdleFeeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_charge_history_idle_fee.
        return (ItemChargeHistoryIdleFeeBinding)bind(component, view, R.layout.item_charge_history_idle_fee);
    }
}
