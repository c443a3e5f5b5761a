/*
 * Base binding for the card's back face layout, with one field for the security code and no
 * bindable values. The static factories all end in inflateInternal or bind with the
 * view_card_input_back layout id. The overloads without a component use DataBindingUtil's default
 * component, which is null unless one was set.
 */
package com.melrono.ui.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.ui.payment.R;

/**
 * Typed handle to the security code field of view_card_input_back.
 */
public abstract class ViewCardInputBackBinding extends ViewDataBinding {
    @NonNull
    public final EditText bankCardCvvEdit;

    /**
     * The subclass passes the field already cast from slot 1, with zero as the local field count.
     */
    protected ViewCardInputBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText bankCardCvvEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bankCardCvvEdit = bankCardCvvEdit;
    }

    @NonNull
    public static ViewCardInputBackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root is used only to resolve layout parameters, and the
        // caller adds the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewCardInputBackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewCardInputBackBinding>inflateInternal(inflater, R.layout.view_card_input_back, root, attachToRoot, component);
    }

    @NonNull
    public static ViewCardInputBackBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied until it is added to a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewCardInputBackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ViewCardInputBackBinding>inflateInternal(inflater, R.layout.view_card_input_back, null, false, component);
    }

    public static ViewCardInputBackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewCardInputBackBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from view_card_input_back.
        return (ViewCardInputBackBinding)bind(component, view, R.layout.view_card_input_back);
    }
}
