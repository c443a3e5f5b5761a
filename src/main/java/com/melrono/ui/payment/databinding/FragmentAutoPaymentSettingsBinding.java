/*
 * Holds typed references to ten views of the fragment_auto_payment_settings layout: the switch,
 * the limit and custom-amount inputs, the confirm button, the error view and the containers around
 * them. Static factories either inflate the layout through ViewDataBinding.inflateInternal or look
 * up a binding for an existing root through ViewDataBinding.bind. Both paths return the concrete
 * subclass, which assigns every field once in its constructor, so a holder can read the views
 * without findViewById.
 */
package com.melrono.ui.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melrono.ui.payment.R;
import com.melrono.ui.views.NetworkResourceErrorView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentAutoPaymentSettingsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout autopaySettingsContainer;

    @NonNull
    public final Button confirmAutoPay;

    @NonNull
    public final AppCompatEditText customAmount;

    @NonNull
    public final TextInputLayout customAmountLayout;

    /**
     * A project view type; the subclass casts it from a mapped slot, so the layout must put that
     * class under error_view or the cast throws.
     */
    @NonNull
    public final NetworkResourceErrorView errorView;

    @NonNull
    public final AppCompatEditText limitInput;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * This is the layout root, which the subclass fills from slot 0 rather than from its ID table.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final Switch switchAutoPayment;

    @NonNull
    public final LinearLayout switchLayout;

    /**
     * Parameters follow the field order, not the slot order; the subclass reorders its slots to
     * match, so adding a view means changing both signatures together.
     */
    protected FragmentAutoPaymentSettingsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout autopaySettingsContainer, Button confirmAutoPay,
            AppCompatEditText customAmount, TextInputLayout customAmountLayout,
            NetworkResourceErrorView errorView, AppCompatEditText limitInput,
            NestedScrollView scrollView, SwipeRefreshLayout swipeRefreshLayout,
            Switch switchAutoPayment, LinearLayout switchLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autopaySettingsContainer = autopaySettingsContainer;
        this.confirmAutoPay = confirmAutoPay;
        this.customAmount = customAmount;
        this.customAmountLayout = customAmountLayout;
        this.errorView = errorView;
        this.limitInput = limitInput;
        this.scrollView = scrollView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.switchAutoPayment = switchAutoPayment;
        this.switchLayout = switchLayout;
    }

    @NonNull
    public static FragmentAutoPaymentSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the inflated root joins root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAutoPaymentSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is passed to inflateInternal along with the layout ID, which selects the
        // concrete binding class returned.
        return ViewDataBinding.<FragmentAutoPaymentSettingsBinding>inflateInternal(inflater, R.layout.fragment_auto_payment_settings, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAutoPaymentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAutoPaymentSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false leave the returned root detached; the caller adds it, for
        // example by returning it from onCreateView.
        return ViewDataBinding.<FragmentAutoPaymentSettingsBinding>inflateInternal(inflater, R.layout.fragment_auto_payment_settings, null, false, component);
    }

    public static FragmentAutoPaymentSettingsBinding bind(@NonNull View view) {
        // Routes to the two-argument form with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAutoPaymentSettingsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds when view is the root inflated from fragment_auto_payment_settings,
        // because the lookup is keyed by that layout ID.
        return (FragmentAutoPaymentSettingsBinding)bind(component, view, R.layout.fragment_auto_payment_settings);
    }
}
