/*
 * Typed handle on the fragment_insurance_order_step_1 form layout, exposing twenty-one views as
 * final fields. These are eight AppCompatEditTexts and eight TextInputLayouts named in matching
 * pairs, plus a description TextView, a CheckBox, two ConstraintLayout Barriers and a
 * DeepScrollView. Inflate overloads build the tree from the layout and bind overloads wrap an
 * existing one. All of them go through ViewDataBinding, whose subclass resolves every view once.
 */
package com.melrono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.R;
import com.melrono.ui.views.DeepScrollView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentInsuranceOrderStep1Binding extends ViewDataBinding {
  /**
   * activitiesEditText pairs by name with activitiesInput below. The same EditText-and-Input
   * naming repeats for additionalOptions, currency, endDate, limit, maxDays, startDate and zone.
   */
  @NonNull
  public final AppCompatEditText activitiesEditText;

  @NonNull
  public final TextInputLayout activitiesInput;

  /**
   * A plain TextView with no edit-text or input counterpart.
   */
  @NonNull
  public final TextView additionalOptionsDescription;

  @NonNull
  public final AppCompatEditText additionalOptionsEditText;

  @NonNull
  public final TextInputLayout additionalOptionsInput;

  /**
   * amountBarrier and dateBarrier are ConstraintLayout Barriers. They only supply a shared edge
   * that other views are positioned against, and they take no input.
   */
  @NonNull
  public final Barrier amountBarrier;

  @NonNull
  public final AppCompatEditText currencyEditText;

  @NonNull
  public final TextInputLayout currencyInput;

  @NonNull
  public final Barrier dateBarrier;

  @NonNull
  public final AppCompatEditText endDateEditText;

  @NonNull
  public final TextInputLayout endDateInput;

  @NonNull
  public final AppCompatEditText limitEditText;

  @NonNull
  public final TextInputLayout limitInput;

  /**
   * The only CheckBox in the layout. It shares the maxDays prefix with an edit text and an input.
   */
  @NonNull
  public final CheckBox maxDaysCheckbox;

  @NonNull
  public final AppCompatEditText maxDaysEditText;

  @NonNull
  public final TextInputLayout maxDaysInput;

  /**
   * The only scroll container exposed, typed as the app's own DeepScrollView.
   */
  @NonNull
  public final DeepScrollView scrollView;

  @NonNull
  public final AppCompatEditText startDateEditText;

  @NonNull
  public final TextInputLayout startDateInput;

  @NonNull
  public final AppCompatEditText zoneEditText;

  @NonNull
  public final TextInputLayout zoneInput;

  /**
   * Twenty-one views arrive in alphabetical order by field name. Most of them share a type with
   * others (eight AppCompatEditText, eight TextInputLayout, two Barrier), so a swapped argument
   * still compiles and would silently wire the wrong view. Only subclasses call this.
   */
  protected FragmentInsuranceOrderStep1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText activitiesEditText,
      TextInputLayout activitiesInput, TextView additionalOptionsDescription,
      AppCompatEditText additionalOptionsEditText, TextInputLayout additionalOptionsInput,
      Barrier amountBarrier, AppCompatEditText currencyEditText, TextInputLayout currencyInput,
      Barrier dateBarrier, AppCompatEditText endDateEditText, TextInputLayout endDateInput,
      AppCompatEditText limitEditText, TextInputLayout limitInput, CheckBox maxDaysCheckbox,
      AppCompatEditText maxDaysEditText, TextInputLayout maxDaysInput, DeepScrollView scrollView,
      AppCompatEditText startDateEditText, TextInputLayout startDateInput,
      AppCompatEditText zoneEditText, TextInputLayout zoneInput) {
    // localFieldCount passes straight through, because this class declares no observable fields of
    // its own.
    super(_bindingComponent, _root, _localFieldCount);
    this.activitiesEditText = activitiesEditText;
    this.activitiesInput = activitiesInput;
    this.additionalOptionsDescription = additionalOptionsDescription;
    this.additionalOptionsEditText = additionalOptionsEditText;
    this.additionalOptionsInput = additionalOptionsInput;
    this.amountBarrier = amountBarrier;
    this.currencyEditText = currencyEditText;
    this.currencyInput = currencyInput;
    this.dateBarrier = dateBarrier;
    this.endDateEditText = endDateEditText;
    this.endDateInput = endDateInput;
    this.limitEditText = limitEditText;
    this.limitInput = limitInput;
    this.maxDaysCheckbox = maxDaysCheckbox;
    this.maxDaysEditText = maxDaysEditText;
    this.maxDaysInput = maxDaysInput;
    this.scrollView = scrollView;
    this.startDateEditText = startDateEditText;
    this.startDateInput = startDateInput;
    this.zoneEditText = zoneEditText;
    this.zoneInput = zoneInput;
  }

  @NonNull
  public static FragmentInsuranceOrderStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With a root and attachToRoot false, the tree stays detached, but
    // its root layout parameters are resolved against root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInsuranceOrderStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInsuranceOrderStep1Binding>inflateInternal(inflater, R.layout.fragment_insurance_order_step_1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInsuranceOrderStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInsuranceOrderStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the returned tree is detached and its root layout parameters are not
    // resolved.
    return ViewDataBinding.<FragmentInsuranceOrderStep1Binding>inflateInternal(inflater, R.layout.fragment_insurance_order_step_1, null, false, component);
  }

  public static FragmentInsuranceOrderStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInsuranceOrderStep1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // view should be the root of a fragment_insurance_order_step_1 tree for the cast to hold.
    return (FragmentInsuranceOrderStep1Binding)bind(component, view, R.layout.fragment_insurance_order_step_1);
  }
}
