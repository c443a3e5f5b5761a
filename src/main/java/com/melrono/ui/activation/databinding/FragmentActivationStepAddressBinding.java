/*
 * Gives typed access to the views of the fragment_activation_step_address layout: an input wrapper
 * and an edit text for each of country, postcode, city, street, building and apartment, plus a
 * checkbox, an error text and the scroll view that is the layout's root. The layout declares no
 * variables, so the binding holds views only. Bindings come from inflating the layout or wrapping
 * a view already inflated from it, and each overload without a component forwards
 * DataBindingUtil's default component to its twin that takes one.
 */
package com.melrono.ui.activation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.melrono.ui.activation.R;
import com.melrono.ui.views.DeepScrollView;

/**
 * Binding for the fragment_activation_step_address layout: the address inputs and the confirmation checkbox.
 */
public abstract class FragmentActivationStepAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText apartmentEditText;

  @NonNull
  public final TextInputLayout apartmentInput;

  @NonNull
  public final TextInputEditText buildingEditText;

  @NonNull
  public final TextInputLayout buildingInput;

  @NonNull
  public final TextInputEditText cityEditText;

  @NonNull
  public final TextInputLayout cityInput;

  @NonNull
  public final CheckBox confirmCheckbox;

  @NonNull
  public final TextInputEditText countryEditText;

  @NonNull
  public final TextInputLayout countryInput;

  @NonNull
  public final TextView errorView;

  @NonNull
  public final TextInputEditText postcodeEditText;

  @NonNull
  public final TextInputLayout postcodeInput;

  /**
   * The root of the layout: the subclass fills it from slot 0 and clears its marker tag.
   */
  @NonNull
  public final DeepScrollView scrollView;

  @NonNull
  public final TextInputEditText streetEditText;

  @NonNull
  public final TextInputLayout streetInput;

  /**
   * Parameters come in alphabetical order of the field names, not layout order, so each argument
   * must match its name; swapping two TextInputEditText arguments would compile and bind the wrong
   * field.
   */
  protected FragmentActivationStepAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText apartmentEditText, TextInputLayout apartmentInput, TextInputEditText buildingEditText, TextInputLayout buildingInput, TextInputEditText cityEditText, TextInputLayout cityInput, CheckBox confirmCheckbox, TextInputEditText countryEditText, TextInputLayout countryInput, TextView errorView, TextInputEditText postcodeEditText, TextInputLayout postcodeInput, DeepScrollView scrollView, TextInputEditText streetEditText, TextInputLayout streetInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apartmentEditText = apartmentEditText;
    this.apartmentInput = apartmentInput;
    this.buildingEditText = buildingEditText;
    this.buildingInput = buildingInput;
    this.cityEditText = cityEditText;
    this.cityInput = cityInput;
    this.confirmCheckbox = confirmCheckbox;
    this.countryEditText = countryEditText;
    this.countryInput = countryInput;
    this.errorView = errorView;
    this.postcodeEditText = postcodeEditText;
    this.postcodeInput = postcodeInput;
    this.scrollView = scrollView;
    this.streetEditText = streetEditText;
    this.streetInput = streetInput;
  }

  @NonNull
  public static FragmentActivationStepAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivationStepAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params; the root is returned
    // unattached.
    return ViewDataBinding.<FragmentActivationStepAddressBinding>inflateInternal(inflater, R.layout.fragment_activation_step_address, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActivationStepAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivationStepAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root scroll view has no layout params until added to a
    // container.
    return ViewDataBinding.<FragmentActivationStepAddressBinding>inflateInternal(inflater, R.layout.fragment_activation_step_address, null, false, component);
  }

  public static FragmentActivationStepAddressBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActivationStepAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_activation_step_address.
    return (FragmentActivationStepAddressBinding)bind(component, view, R.layout.fragment_activation_step_address);
  }
}
