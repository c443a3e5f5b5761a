/*
 * Declares typed access to one card row from view_credit_card_item: its delete button, radio
 * button and scan button, which the constructor stores. The static inflate overloads create a new
 * row from a LayoutInflater, and the bind overloads wrap a row that was already inflated. The
 * overloads without a component argument fetch DataBindingUtil's default component and forward to
 * the deprecated forms. Those forms hand the layout id to ViewDataBinding, which returns the
 * concrete subclass.
 */
package com.melrono.ui.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.ui.payment.R;

/**
 * Typed handles to the radio button and the delete and scan buttons of one card row.
 */
public abstract class ViewCreditCardItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton deleteButton;

    @NonNull
    public final AppCompatRadioButton radioButton;

    @NonNull
    public final ImageButton scanCardButton;

    /**
     * The arguments arrive in the order delete, radio, scan; the concrete subclass takes them from
     * slots 2, 1 and 3.
     */
    protected ViewCreditCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton deleteButton,
            AppCompatRadioButton radioButton,
            ImageButton scanCardButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteButton = deleteButton;
        this.radioButton = radioButton;
        this.scanCardButton = scanCardButton;
    }

    @NonNull
    public static ViewCreditCardItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewCreditCardItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params. When attachToRoot is true, root also becomes the parent of
        // the new row.
        return ViewDataBinding.<ViewCreditCardItemBinding>inflateInternal(inflater, R.layout.view_credit_card_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewCreditCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewCreditCardItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Without a parent, the row gets no layout params from a list until it is added to one.
        return ViewDataBinding.<ViewCreditCardItemBinding>inflateInternal(inflater, R.layout.view_credit_card_item, null, false, component);
    }

    public static ViewCreditCardItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewCreditCardItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from view_credit_card_item.
        return (ViewCreditCardItemBinding)bind(component, view, R.layout.view_credit_card_item);
    }
}
