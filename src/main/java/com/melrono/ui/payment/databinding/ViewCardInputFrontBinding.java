/*
 * Base binding for the card's front face layout, exposing the month, number and year fields and
 * the brand icon, with no bindable values. All static factories end in inflateInternal or bind
 * with the view_card_input_front layout id. The overloads without a component use
 * DataBindingUtil's default component, which is null unless one was set.
 */
package com.melrono.ui.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.ui.payment.R;

/**
 * Typed handles to the card number, expiry fields and brand icon of view_card_input_front.
 */
public abstract class ViewCardInputFrontBinding extends ViewDataBinding {
    @NonNull
    public final EditText bankCardMonthEdit;

    @NonNull
    public final EditText bankCardNumber;

    @NonNull
    public final EditText bankCardYearEdit;

    @NonNull
    public final ImageView cardTypeIcon;

    /**
     * Parameters come in the same order as the fields: month, number, year, icon. A subclass must
     * pass the views in that order, because the three text fields share the EditText type and a
     * swap would still compile.
     */
    protected ViewCardInputFrontBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText bankCardMonthEdit,
            EditText bankCardNumber,
            EditText bankCardYearEdit,
            ImageView cardTypeIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bankCardMonthEdit = bankCardMonthEdit;
        this.bankCardNumber = bankCardNumber;
        this.bankCardYearEdit = bankCardYearEdit;
        this.cardTypeIcon = cardTypeIcon;
    }

    @NonNull
    public static ViewCardInputFrontBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root is used only to resolve layout parameters, and the
        // caller adds the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewCardInputFrontBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewCardInputFrontBinding>inflateInternal(inflater, R.layout.view_card_input_front, root, attachToRoot, component);
    }

    @NonNull
    public static ViewCardInputFrontBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied until it is added to a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewCardInputFrontBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ViewCardInputFrontBinding>inflateInternal(inflater, R.layout.view_card_input_front, null, false, component);
    }

    public static ViewCardInputFrontBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewCardInputFrontBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from view_card_input_front.
        return (ViewCardInputFrontBinding)bind(component, view, R.layout.view_card_input_front);
    }
}
