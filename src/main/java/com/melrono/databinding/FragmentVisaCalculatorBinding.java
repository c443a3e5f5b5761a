/*
 * Gives typed access to the fragment_visa_calculator views: three buttons, a text input with its
 * edit text, the scroll view root and a container for trip date rows. Instances come from
 * inflating that layout or from binding an existing tree. Overloads without a component forward
 * DataBindingUtil's default component to those that pass the layout id to ViewDataBinding.
 * FragmentVisaCalculatorBindingImpl fills every field and has no observed fields or expressions.
 */
package com.melrono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract type; FragmentVisaCalculatorBindingImpl supplies the views from its mapped index array.
 */
public abstract class FragmentVisaCalculatorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton addTripDate;

  @NonNull
  public final AppCompatButton calculate;

  /**
   * Wrapper of the edit text below; both are kept as fields, so the edit text is reachable without
   * going through the wrapper.
   */
  @NonNull
  public final TextInputLayout plannedArrivalDate;

  @NonNull
  public final AppCompatEditText plannedArrivalDateEditText;

  @NonNull
  public final AppCompatButton reset;

  /**
   * Root of the layout, taken from slot 0 of the mapped array in the subclass.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * Only the container itself is exposed; any rows placed inside it have no fields here.
   */
  @NonNull
  public final LinearLayout tripDatesContainer;

  /**
   * Parameters follow the alphabetical order of the field names, not layout order, so the subclass
   * must pass each slot in the matching position.
   */
  protected FragmentVisaCalculatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton addTripDate, AppCompatButton calculate,
      TextInputLayout plannedArrivalDate, AppCompatEditText plannedArrivalDateEditText,
      AppCompatButton reset, ScrollView scrollView, LinearLayout tripDatesContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTripDate = addTripDate;
    this.calculate = calculate;
    this.plannedArrivalDate = plannedArrivalDate;
    this.plannedArrivalDateEditText = plannedArrivalDateEditText;
    this.reset = reset;
    this.scrollView = scrollView;
    this.tripDatesContainer = tripDatesContainer;
  }

  @NonNull
  public static FragmentVisaCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout params, and attachToRoot also decides whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_visa_calculator, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentVisaCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_visa_calculator and returns the binding made for its root.
    return ViewDataBinding.<FragmentVisaCalculatorBinding>inflateInternal(inflater, R.layout.fragment_visa_calculator, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVisaCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_visa_calculator, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentVisaCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent until the caller adds it.
    return ViewDataBinding.<FragmentVisaCalculatorBinding>inflateInternal(inflater, R.layout.fragment_visa_calculator, null, false, component);
  }

  @NonNull
  public static FragmentVisaCalculatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentVisaCalculatorBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated fragment_visa_calculator tree, since the layout id chooses
    // the binding built.
    return (FragmentVisaCalculatorBinding)bind(component, view, R.layout.fragment_visa_calculator);
  }
}
