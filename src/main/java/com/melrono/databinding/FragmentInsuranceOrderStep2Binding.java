/*
 * Declares the view fields of the second insurance order step and the static factories that
 * inflate or bind its layout. Each field is final and is set once by the protected constructor
 * from views that a concrete subclass pulls out of the inflated tree, and callers then read the
 * views straight from the fields. The inflate and bind overloads without a component fetch
 * DataBindingUtil's default component and delegate to the overloads that take one. Those pass
 * R.layout.fragment_insurance_order_step_2 to inflateInternal or to ViewDataBinding.bind.
 */
package com.melrono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.melrono.R;
import com.melrono.ui.insurance.order.InsuredView;
import com.melrono.ui.views.DeepScrollView;

/**
 * Binding for fragment_insurance_order_step_2: the buyer's fields, the insured people and the terms checkbox, with no bindable variables.
 */
public abstract class FragmentInsuranceOrderStep2Binding extends ViewDataBinding {
  @NonNull
  public final Button addInsured;

  /**
   * Each buyer input is held twice, as its TextInputLayout and as the AppCompatEditText inside it,
   * so both can be reached without a view lookup.
   */
  @NonNull
  public final AppCompatEditText buyerBirthdayEditText;

  @NonNull
  public final TextInputLayout buyerBirthdayInput;

  @NonNull
  public final AppCompatEditText buyerEmailEditText;

  @NonNull
  public final TextInputLayout buyerEmailInput;

  @NonNull
  public final AppCompatEditText buyerMiddleNameEditText;

  @NonNull
  public final TextInputLayout buyerMiddleNameInput;

  @NonNull
  public final AppCompatEditText buyerNameEditText;

  @NonNull
  public final TextInputLayout buyerNameInput;

  @NonNull
  public final AppCompatEditText buyerPhoneEditText;

  @NonNull
  public final TextInputLayout buyerPhoneInput;

  @NonNull
  public final AppCompatEditText buyerSurnameEditText;

  @NonNull
  public final TextInputLayout buyerSurnameInput;

  /**
   * Typed as the app's InsuredView, so the concrete binding casts its slot to that class; a
   * different view class at that id would make the cast throw.
   */
  @NonNull
  public final InsuredView firstInsured;

  @NonNull
  public final LinearLayout insuredContainer;

  /**
   * The concrete binding fills this from slot 0, which is the layout's root.
   */
  @NonNull
  public final DeepScrollView scrollView;

  @NonNull
  public final CheckBox termsCheckbox;

  /**
   * The only view the concrete binding configures; it receives LinkMovementMethod on each full
   * pass.
   */
  @NonNull
  public final TextView termsText;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the concrete class passes 0. Views are
   * assigned in parameter order, and many share a type, so a subclass that swaps two arguments of
   * the same type still compiles but binds the wrong view.
   */
  protected FragmentInsuranceOrderStep2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Button addInsured, AppCompatEditText buyerBirthdayEditText,
      TextInputLayout buyerBirthdayInput, AppCompatEditText buyerEmailEditText,
      TextInputLayout buyerEmailInput, AppCompatEditText buyerMiddleNameEditText,
      TextInputLayout buyerMiddleNameInput, AppCompatEditText buyerNameEditText,
      TextInputLayout buyerNameInput, AppCompatEditText buyerPhoneEditText,
      TextInputLayout buyerPhoneInput, AppCompatEditText buyerSurnameEditText,
      TextInputLayout buyerSurnameInput, InsuredView firstInsured, LinearLayout insuredContainer,
      DeepScrollView scrollView, CheckBox termsCheckbox, TextView termsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addInsured = addInsured;
    this.buyerBirthdayEditText = buyerBirthdayEditText;
    this.buyerBirthdayInput = buyerBirthdayInput;
    this.buyerEmailEditText = buyerEmailEditText;
    this.buyerEmailInput = buyerEmailInput;
    this.buyerMiddleNameEditText = buyerMiddleNameEditText;
    this.buyerMiddleNameInput = buyerMiddleNameInput;
    this.buyerNameEditText = buyerNameEditText;
    this.buyerNameInput = buyerNameInput;
    this.buyerPhoneEditText = buyerPhoneEditText;
    this.buyerPhoneInput = buyerPhoneInput;
    this.buyerSurnameEditText = buyerSurnameEditText;
    this.buyerSurnameInput = buyerSurnameInput;
    this.firstInsured = firstInsured;
    this.insuredContainer = insuredContainer;
    this.scrollView = scrollView;
    this.termsCheckbox = termsCheckbox;
    this.termsText = termsText;
  }

  @NonNull
  public static FragmentInsuranceOrderStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInsuranceOrderStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the step 2 layout and returns the binding created for it; root supplies layout
    // params and, when attachToRoot is true, also becomes the parent.
    return ViewDataBinding.<FragmentInsuranceOrderStep2Binding>inflateInternal(inflater, R.layout.fragment_insurance_order_step_2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInsuranceOrderStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInsuranceOrderStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater has nothing to build the root's layout params from, and the
    // returned tree is detached.
    return ViewDataBinding.<FragmentInsuranceOrderStep2Binding>inflateInternal(inflater, R.layout.fragment_insurance_order_step_2, null, false, component);
  }

  @NonNull
  public static FragmentInsuranceOrderStep2Binding bind(@NonNull View view) {
    // Meant for a view already inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInsuranceOrderStep2Binding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library builds the binding for that layout; the cast assumes the
    // view came from it.
    return (FragmentInsuranceOrderStep2Binding)bind(component, view, R.layout.fragment_insurance_order_step_2);
  }
}
