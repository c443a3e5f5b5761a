/*
 * Holds typed references to the views of fragment_activation_step_sim_card: the ICCID and PUK
 * fields, the scan button, an error text and the scrolling root. Instances come from the inflate
 * methods, which inflate that layout through ViewDataBinding.inflateInternal, or from the bind
 * methods for a view already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins. The constructor only stores
 * views found by FragmentActivationStepSimCardBindingImpl.
 */
package com.melrono.ui.activation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Binding for the fragment_activation_step_sim_card layout: ICCID and PUK inputs and the scan button.
 */
public abstract class FragmentActivationStepSimCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorView;

  @NonNull
  public final TextInputEditText iccidEditText;

  @NonNull
  public final TextInputLayout iccidInput;

  @NonNull
  public final TextInputEditText pukEditText;

  @NonNull
  public final TextInputLayout pukInput;

  @NonNull
  public final Button scanSimButton;

  /**
   * Root view of the layout, taken from slot 0 of the mapped views.
   */
  @NonNull
  public final DeepScrollView scrollView;

  /**
   * Views arrive already cast. _localFieldCount tells the base class how many observed fields to
   * track, and the Impl passes 0.
   */
  protected FragmentActivationStepSimCardBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView errorView, TextInputEditText iccidEditText, TextInputLayout iccidInput, TextInputEditText pukEditText, TextInputLayout pukInput, Button scanSimButton, DeepScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.iccidEditText = iccidEditText;
    this.iccidInput = iccidInput;
    this.pukEditText = pukEditText;
    this.pukInput = pukInput;
    this.scanSimButton = scanSimButton;
    this.scrollView = scrollView;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the caller must add the view.
   * With true, it is added to root.
   */
  @NonNull
  public static FragmentActivationStepSimCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivationStepSimCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentActivationStepSimCardBinding>inflateInternal(inflater, R.layout.fragment_activation_step_sim_card, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static FragmentActivationStepSimCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivationStepSimCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentActivationStepSimCardBinding>inflateInternal(inflater, R.layout.fragment_activation_step_sim_card, null, false, component);
  }

  /**
   * If the view already has a binding, DataBindingUtil hands that one back rather than making a
   * new one.
   */
  public static FragmentActivationStepSimCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActivationStepSimCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_activation_step_sim_card.
    return (FragmentActivationStepSimCardBinding)bind(component, view, R.layout.fragment_activation_step_sim_card);
  }
}
