/*
 * Holds typed references to four views of the fragment_payment layout, the title and message
 * texts, an options RadioGroup and a CreditCardInputView, plus static factories. The inflate
 * overloads reach ViewDataBinding.inflateInternal with this layout ID and the bind overloads reach
 * ViewDataBinding.bind; both return the concrete subclass, which sets the final fields once.
 */
package com.melrono.ui.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.ui.payment.R;
import com.melrono.ui.payment.card.CreditCardInputView;

public abstract class FragmentPaymentBinding extends ViewDataBinding {
    @NonNull
    public final TextView cardsMessage;

    @NonNull
    public final CreditCardInputView creditCardInput;

    @NonNull
    public final RadioGroup options;

    @NonNull
    public final TextView titleView;

    /**
     * Subclasses pass views in this order; cardsMessage and titleView are both TextView, so
     * swapping them would compile and show text in the wrong place.
     */
    protected FragmentPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView cardsMessage, CreditCardInputView creditCardInput, RadioGroup options,
            TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardsMessage = cardsMessage;
        this.creditCardInput = creditCardInput;
        this.options = options;
        this.titleView = titleView;
    }

    @NonNull
    public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the inflated root joins root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPaymentBinding>inflateInternal(inflater, R.layout.fragment_payment, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false leave the returned root detached; the caller attaches it.
        return ViewDataBinding.<FragmentPaymentBinding>inflateInternal(inflater, R.layout.fragment_payment, null, false, component);
    }

    public static FragmentPaymentBinding bind(@NonNull View view) {
        // Routes to the two-argument form with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPaymentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds when view is the root inflated from fragment_payment, because the lookup
        // is keyed by that layout ID.
        return (FragmentPaymentBinding)bind(component, view, R.layout.fragment_payment);
    }
}
