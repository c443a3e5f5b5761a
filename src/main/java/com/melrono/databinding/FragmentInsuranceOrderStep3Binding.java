/*
 * Declares the third order step's binding, which holds no view fields, and the static factories
 * that inflate or bind R.layout.fragment_insurance_order_step_3. The overloads without a component
 * use DataBindingUtil's default component and delegate to the ones that take one. Those call
 * inflateInternal or ViewDataBinding.bind with the layout id.
 */
package com.melrono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.R;

/**
 * Binding for fragment_insurance_order_step_3, which only hosts the payment fragment: no id'd views and no bindable variables.
 */
public abstract class FragmentInsuranceOrderStep3Binding extends ViewDataBinding {

  protected FragmentInsuranceOrderStep3Binding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Only forwards to ViewDataBinding; the local field count comes from the subclass, which
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentInsuranceOrderStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInsuranceOrderStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and with attachToRoot true the inflated tree is added to it.
    return ViewDataBinding.<FragmentInsuranceOrderStep3Binding>inflateInternal(inflater, R.layout.fragment_insurance_order_step_3, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInsuranceOrderStep3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInsuranceOrderStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is detached and LayoutInflater has no
    // parent to build its layout params from.
    return ViewDataBinding.<FragmentInsuranceOrderStep3Binding>inflateInternal(inflater, R.layout.fragment_insurance_order_step_3, null, false, component);
  }

  @NonNull
  public static FragmentInsuranceOrderStep3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInsuranceOrderStep3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from step 3's layout.
    return (FragmentInsuranceOrderStep3Binding)bind(component, view, R.layout.fragment_insurance_order_step_3);
  }
}
