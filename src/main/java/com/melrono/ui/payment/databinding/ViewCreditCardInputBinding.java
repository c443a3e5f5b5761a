/*
 * Gives typed access to the card form through its front and back child bindings, which the
 * constructor stores. The static inflate overloads build a new tree from view_credit_card_input,
 * and the bind overloads wrap a tree that already exists. The overloads that take no component
 * look up DataBindingUtil's default component and pass it on. Both routes end in ViewDataBinding
 * with the layout id, which returns the concrete subclass.
 */
package com.melrono.ui.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.ui.payment.R;

/**
 * The two included halves of the card form, each with its own binding.
 */
public abstract class ViewCreditCardInputBinding extends ViewDataBinding {
    @NonNull
    public final ViewCardInputBackBinding cardInputBack;

    @NonNull
    public final ViewCardInputFrontBinding cardInputFront;

    /**
     * _localFieldCount is the number of objects the subclass observes; the concrete class passes
     * 2, one for each included half.
     */
    protected ViewCreditCardInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ViewCardInputBackBinding cardInputBack,
            ViewCardInputFrontBinding cardInputFront) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardInputBack = cardInputBack;
        this.cardInputFront = cardInputFront;
    }

    @NonNull
    public static ViewCreditCardInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Only supplies the default component; otherwise it behaves like the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewCreditCardInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewCreditCardInputBinding>inflateInternal(inflater, R.layout.view_credit_card_input, root, attachToRoot, component);
    }

    @NonNull
    public static ViewCreditCardInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewCreditCardInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The tree is inflated with no parent and is not attached, so the root gets no layout
        // params from a container until the caller adds it to one.
        return ViewDataBinding.<ViewCreditCardInputBinding>inflateInternal(inflater, R.layout.view_credit_card_input, null, false, component);
    }

    public static ViewCreditCardInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewCreditCardInputBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of view_credit_card_input.
        return (ViewCreditCardInputBinding)bind(component, view, R.layout.view_credit_card_input);
    }
}
