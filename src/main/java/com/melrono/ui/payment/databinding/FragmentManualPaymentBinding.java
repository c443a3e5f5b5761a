/*
 * Holds typed references to eleven views of the fragment_manual_payment layout: the date and
 * balance texts, four PredefinedAmountRadioButton choices in a group, a custom amount input, the
 * confirm button and the pull-to-refresh container. Static factories inflate that layout through
 * ViewDataBinding.inflateInternal or look up a binding for an existing root through
 * ViewDataBinding.bind, and both return the concrete subclass that assigns the final fields once.
 */
package com.melrono.ui.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melrono.ui.payment.PredefinedAmountRadioButton;
import com.melrono.ui.payment.R;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentManualPaymentBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout amountsGroup;

    @NonNull
    public final Button confirmPay;

    @NonNull
    public final TextView currentBalance;

    @NonNull
    public final EditText customAmount;

    @NonNull
    public final TextInputLayout customAmountLayout;

    @NonNull
    public final TextView date;

    /**
     * First of the four PredefinedAmountRadioButton fields; each is cast from its own mapped slot,
     * so the layout must use that class for all four.
     */
    @NonNull
    public final PredefinedAmountRadioButton firstAmount;

    @NonNull
    public final PredefinedAmountRadioButton fourthAmount;

    /**
     * This is the layout root; the subclass fills it from slot 0, and refreshing through it is how
     * the holder would update currentBalance.
     */
    @NonNull
    public final SwipeRefreshLayout pullToUpdateBalance;

    @NonNull
    public final PredefinedAmountRadioButton secondAmount;

    @NonNull
    public final PredefinedAmountRadioButton thirdAmount;

    /**
     * Parameters are alphabetical by field, so fourthAmount comes before secondAmount and
     * thirdAmount; the subclass passes its slots in this same order, and all four amount buttons
     * share one type, so a swap among them would still compile.
     */
    protected FragmentManualPaymentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout amountsGroup, Button confirmPay,
            TextView currentBalance, EditText customAmount, TextInputLayout customAmountLayout,
            TextView date, PredefinedAmountRadioButton firstAmount,
            PredefinedAmountRadioButton fourthAmount, SwipeRefreshLayout pullToUpdateBalance,
            PredefinedAmountRadioButton secondAmount, PredefinedAmountRadioButton thirdAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountsGroup = amountsGroup;
        this.confirmPay = confirmPay;
        this.currentBalance = currentBalance;
        this.customAmount = customAmount;
        this.customAmountLayout = customAmountLayout;
        this.date = date;
        this.firstAmount = firstAmount;
        this.fourthAmount = fourthAmount;
        this.pullToUpdateBalance = pullToUpdateBalance;
        this.secondAmount = secondAmount;
        this.thirdAmount = thirdAmount;
    }

    @NonNull
    public static FragmentManualPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the inflated root joins root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentManualPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing the layout ID lets inflateInternal return the concrete binding for
        // fragment_manual_payment.
        return ViewDataBinding.<FragmentManualPaymentBinding>inflateInternal(inflater, R.layout.fragment_manual_payment, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentManualPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentManualPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false leave the returned root detached; the caller attaches it.
        return ViewDataBinding.<FragmentManualPaymentBinding>inflateInternal(inflater, R.layout.fragment_manual_payment, null, false, component);
    }

    public static FragmentManualPaymentBinding bind(@NonNull View view) {
        // Routes to the two-argument form with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentManualPaymentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds when view is the root inflated from fragment_manual_payment, because the
        // lookup is keyed by that layout ID.
        return (FragmentManualPaymentBinding)bind(component, view, R.layout.fragment_manual_payment);
    }
}
