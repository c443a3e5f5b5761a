/*
 * There are two ways to reach the row's views. inflate creates the tree from
 * view_predefined_amount, and bind wraps a tree already inflated from it. Each overload without a
 * component argument supplies DataBindingUtil's default component and forwards to its deprecated
 * counterpart. That counterpart asks ViewDataBinding for an instance for the layout id.
 */
package com.melrono.ui.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.ui.payment.R;

/**
 * Typed handles to the title and radio button of view_predefined_amount.
 */
public abstract class ViewPredefinedAmountBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatRadioButton radioButton;

    @NonNull
    public final TextView title;

    /**
     * Stores the views the concrete subclass hands in. The third argument is how many observable
     * objects that subclass watches.
     */
    protected ViewPredefinedAmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatRadioButton radioButton,
            TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioButton = radioButton;
        this.title = title;
    }

    @NonNull
    public static ViewPredefinedAmountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component so the caller does not have to; otherwise it behaves like
        // the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewPredefinedAmountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the new tree is added under root. With false, root only supplies
        // layout params.
        return ViewDataBinding.<ViewPredefinedAmountBinding>inflateInternal(inflater, R.layout.view_predefined_amount, root, attachToRoot, component);
    }

    @NonNull
    public static ViewPredefinedAmountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewPredefinedAmountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The tree is inflated without a parent and is not attached, so the caller must add the
        // root view to a container.
        return ViewDataBinding.<ViewPredefinedAmountBinding>inflateInternal(inflater, R.layout.view_predefined_amount, null, false, component);
    }

    public static ViewPredefinedAmountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewPredefinedAmountBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view's root belongs to view_predefined_amount.
        return (ViewPredefinedAmountBinding)bind(component, view, R.layout.view_predefined_amount);
    }
}
