/*
 * Typed handle on the fragment_insurance_order layout. It holds three AppCompatButtons
 * (nextStepButton, orderButton, previousStepButton) and a NonInteractiveViewPager. The subclass
 * constructor sets each field once. Inflate overloads build the tree from the layout and bind
 * overloads wrap a tree already built; both go through ViewDataBinding with that layout id.
 */
package com.melrono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.R;
import com.melrono.utils.NonInteractiveViewPager;

public abstract class FragmentInsuranceOrderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton nextStepButton;

  @NonNull
  public final AppCompatButton orderButton;

  @NonNull
  public final AppCompatButton previousStepButton;

  @NonNull
  public final NonInteractiveViewPager viewPager;

  /**
   * Three arguments share the AppCompatButton type, so a swapped order still compiles and silently
   * wires the wrong button. A subclass must pass nextStepButton, orderButton and
   * previousStepButton in this alphabetical order.
   */
  protected FragmentInsuranceOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton nextStepButton, AppCompatButton orderButton,
      AppCompatButton previousStepButton, NonInteractiveViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextStepButton = nextStepButton;
    this.orderButton = orderButton;
    this.previousStepButton = previousStepButton;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentInsuranceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand using the default component. With attachToRoot true, the tree is added to root and
    // this binding is still returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInsuranceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInsuranceOrderBinding>inflateInternal(inflater, R.layout.fragment_insurance_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInsuranceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInsuranceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and its root layout parameters are not
    // resolved.
    return ViewDataBinding.<FragmentInsuranceOrderBinding>inflateInternal(inflater, R.layout.fragment_insurance_order, null, false, component);
  }

  public static FragmentInsuranceOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInsuranceOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_insurance_order tree.
    return (FragmentInsuranceOrderBinding)bind(component, view, R.layout.fragment_insurance_order);
  }
}
