/*
 * Declares the typed binding for the fragment_change_pin layout: seven final view references plus
 * static factories. The inflate and bind overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads. Those overloads hand the layout id to
 * ViewDataBinding, which creates or attaches the binding. Subclasses, such as
 * FragmentChangePinBindingImpl, locate the views and pass them up through the protected
 * constructor.
 */
package com.melrono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.R;
import com.melrono.ui.views.FocusClearingEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentChangePinBinding extends ViewDataBinding {
  @NonNull
  public final FocusClearingEditText confirmPinEditText;

  @NonNull
  public final TextInputLayout confirmPinInput;

  @NonNull
  public final FocusClearingEditText newPinEditText;

  @NonNull
  public final TextInputLayout newPinInput;

  @NonNull
  public final FocusClearingEditText oldPinEditText;

  @NonNull
  public final TextInputLayout oldPinInput;

  @NonNull
  public final Button pinSaveButton;

  /**
   * Takes views the subclass has already located. Because the fields are final, each reference is
   * fixed for the life of the binding.
   */
  protected FragmentChangePinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FocusClearingEditText confirmPinEditText, TextInputLayout confirmPinInput,
      FocusClearingEditText newPinEditText, TextInputLayout newPinInput,
      FocusClearingEditText oldPinEditText, TextInputLayout oldPinInput, Button pinSaveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmPinEditText = confirmPinEditText;
    this.confirmPinInput = confirmPinInput;
    this.newPinEditText = newPinEditText;
    this.newPinInput = newPinInput;
    this.oldPinEditText = oldPinEditText;
    this.oldPinInput = oldPinInput;
    this.pinSaveButton = pinSaveButton;
  }

  /**
   * Inflates with a parent, as with LayoutInflater: root supplies the layout parameters, and
   * attachToRoot true also adds the inflated view to it.
   */
  @NonNull
  public static FragmentChangePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take the component as a plain Object; the shorter forms supply the
   * default one.
   */
  @Deprecated
  @NonNull
  public static FragmentChangePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangePinBinding>inflateInternal(inflater, R.layout.fragment_change_pin, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent by passing null and false, so the returned root view is detached and
   * the caller has to place it.
   */
  @NonNull
  public static FragmentChangePinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChangePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChangePinBinding>inflateInternal(inflater, R.layout.fragment_change_pin, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_change_pin instead of inflating a new one.
   */
  @NonNull
  public static FragmentChangePinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChangePinBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChangePinBinding)bind(component, view, R.layout.fragment_change_pin);
  }
}
