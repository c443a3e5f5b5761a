/*
 * Declares the four input views of the set-PIN layout, two TextInputLayout and two EditText
 * fields, plus the static factories for this binding. The inflate overloads end in inflateInternal
 * for R.layout.fragment_auth_set_pin, and bind casts the library result. Missing components
 * default to DataBindingUtil.getDefaultComponent().
 */
package com.melrono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.R;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentAuthSetPinBinding extends ViewDataBinding {
  @NonNull
  public final EditText pinEditText;

  @NonNull
  public final TextInputLayout pinInput;

  @NonNull
  public final EditText repeatPinEditText;

  @NonNull
  public final TextInputLayout repeatPinInput;

  /**
   * Parameter order is edit text, then layout, for each of the two fields. The concrete
   * constructor must pass views in this same order, because the pairs of equal type would not
   * catch a swap.
   */
  protected FragmentAuthSetPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText pinEditText, TextInputLayout pinInput, EditText repeatPinEditText,
      TextInputLayout repeatPinInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pinEditText = pinEditText;
    this.pinInput = pinInput;
    this.repeatPinEditText = repeatPinEditText;
    this.repeatPinInput = repeatPinInput;
  }

  @NonNull
  public static FragmentAuthSetPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets the inflater size the view from its parent even when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthSetPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthSetPinBinding>inflateInternal(inflater, R.layout.fragment_auth_set_pin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuthSetPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthSetPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthSetPinBinding>inflateInternal(inflater, R.layout.fragment_auth_set_pin, null, false, component);
  }

  public static FragmentAuthSetPinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthSetPinBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout rather than creating one.
    return (FragmentAuthSetPinBinding)bind(component, view, R.layout.fragment_auth_set_pin);
  }
}
