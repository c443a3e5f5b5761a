/*
 * Holds typed, final references to the views of fragment_activation_step_passport and creates
 * them. The inflate methods inflate that layout through ViewDataBinding.inflateInternal, and the
 * bind methods attach to a view already inflated from it. Each overload without a component
 * delegates to its deprecated twin with DataBindingUtil.getDefaultComponent(). The constructor
 * only stores the views it is handed: FragmentActivationStepPassportBindingImpl finds and casts
 * them, then passes them in, so the references stay fixed for the binding's life.
 */
package com.melrono.ui.activation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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
 * Binding for the fragment_activation_step_passport layout: the passport photo, its scan button and the passport fields.
 */
public abstract class FragmentActivationStepPassportBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText birthdayEditText;

  @NonNull
  public final TextInputLayout birthdayInput;

  @NonNull
  public final TextInputEditText documentNumberEditText;

  @NonNull
  public final TextInputLayout documentNumberInput;

  @NonNull
  public final TextView errorView;

  @NonNull
  public final TextInputEditText expireDateEditText;

  @NonNull
  public final TextInputLayout expireDateInput;

  @NonNull
  public final TextInputEditText genderEditText;

  @NonNull
  public final TextInputLayout genderInput;

  @NonNull
  public final TextInputEditText nameEditText;

  @NonNull
  public final TextInputLayout nameInput;

  @NonNull
  public final TextInputEditText nationalityEditText;

  @NonNull
  public final TextInputLayout nationalityInput;

  @NonNull
  public final ImageView passportPhoto;

  @NonNull
  public final Button scanPassportButton;

  /**
   * Root view of the layout: FragmentActivationStepPassportBindingImpl passes the view mapped at
   * slot 0 here.
   */
  @NonNull
  public final DeepScrollView scrollView;

  @NonNull
  public final TextInputEditText surnameEditText;

  @NonNull
  public final TextInputLayout surnameInput;

  /**
   * Takes views that the subclass has already resolved and cast. _localFieldCount is the number of
   * observed fields the base class tracks, and FragmentActivationStepPassportBindingImpl passes 0.
   */
  protected FragmentActivationStepPassportBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText birthdayEditText, TextInputLayout birthdayInput, TextInputEditText documentNumberEditText, TextInputLayout documentNumberInput, TextView errorView, TextInputEditText expireDateEditText, TextInputLayout expireDateInput, TextInputEditText genderEditText, TextInputLayout genderInput, TextInputEditText nameEditText, TextInputLayout nameInput, TextInputEditText nationalityEditText, TextInputLayout nationalityInput, ImageView passportPhoto, Button scanPassportButton, DeepScrollView scrollView, TextInputEditText surnameEditText, TextInputLayout surnameInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthdayEditText = birthdayEditText;
    this.birthdayInput = birthdayInput;
    this.documentNumberEditText = documentNumberEditText;
    this.documentNumberInput = documentNumberInput;
    this.errorView = errorView;
    this.expireDateEditText = expireDateEditText;
    this.expireDateInput = expireDateInput;
    this.genderEditText = genderEditText;
    this.genderInput = genderInput;
    this.nameEditText = nameEditText;
    this.nameInput = nameInput;
    this.nationalityEditText = nationalityEditText;
    this.nationalityInput = nationalityInput;
    this.passportPhoto = passportPhoto;
    this.scanPassportButton = scanPassportButton;
    this.scrollView = scrollView;
    this.surnameEditText = surnameEditText;
    this.surnameInput = surnameInput;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the inflated view and the
   * caller adds the view itself. With true, the view is added to root.
   */
  @NonNull
  public static FragmentActivationStepPassportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or at the other inflateInternal call, always with
   * R.layout.fragment_activation_step_passport, and that layout id picks the concrete binding
   * class.
   */
  @NonNull
  @Deprecated
  public static FragmentActivationStepPassportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentActivationStepPassportBinding>inflateInternal(inflater, R.layout.fragment_activation_step_passport, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no layout parameters from a parent are
   * applied to the root view.
   */
  @NonNull
  public static FragmentActivationStepPassportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivationStepPassportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentActivationStepPassportBinding>inflateInternal(inflater, R.layout.fragment_activation_step_passport, null, false, component);
  }

  /**
   * Wraps a view inflated without this class. DataBindingUtil returns the binding the view already
   * carries, if any, rather than building a second one.
   */
  public static FragmentActivationStepPassportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActivationStepPassportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_activation_step_passport.
    return (FragmentActivationStepPassportBinding)bind(component, view, R.layout.fragment_activation_step_passport);
  }
}
