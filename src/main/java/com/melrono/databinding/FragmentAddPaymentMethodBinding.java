/*
 * Declares the view fields of the add-payment-method layout and the static methods that obtain a
 * binding for it. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_add_payment_method. bind(View) ends in the library bind with the same layout
 * and casts the result. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.melrono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.R;
import com.melrono.ui.payment.card.CreditCardInputView;

public abstract class FragmentAddPaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final CreditCardInputView creditCardInput;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button submitButton;

  /**
   * The three views are assigned once here and are final, so callers read them directly after
   * inflating or binding.
   */
  protected FragmentAddPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CreditCardInputView creditCardInput, ScrollView scrollView, Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.creditCardInput = creditCardInput;
    this.scrollView = scrollView;
    this.submitButton = submitButton;
  }

  @NonNull
  public static FragmentAddPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddPaymentMethodBinding>inflateInternal(inflater, R.layout.fragment_add_payment_method, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: root is null and attachToRoot is false, so the caller must add
    // the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddPaymentMethodBinding>inflateInternal(inflater, R.layout.fragment_add_payment_method, null, false, component);
  }

  public static FragmentAddPaymentMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddPaymentMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding class by the layout id and binds it to view; the cast
    // narrows the ViewDataBinding result to this type.
    return (FragmentAddPaymentMethodBinding)bind(component, view, R.layout.fragment_add_payment_method);
  }
}
