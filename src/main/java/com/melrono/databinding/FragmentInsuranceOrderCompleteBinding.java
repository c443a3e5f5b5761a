/*
 * Typed handle on the fragment_insurance_order_complete layout, holding a TextView named cashback
 * and a Button named completeButton as final fields. The static inflate overloads create the tree
 * from the layout. The bind overloads attach to a tree that already exists. Each path ends in
 * ViewDataBinding, which returns the subclass that resolves the two views.
 */
package com.melrono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.R;

public abstract class FragmentInsuranceOrderCompleteBinding extends ViewDataBinding {
  @NonNull
  public final TextView cashback;

  @NonNull
  public final Button completeButton;

  /**
   * Views arrive in alphabetical order by field name and are stored once. Only subclasses call
   * this.
   */
  protected FragmentInsuranceOrderCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cashback, Button completeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashback = cashback;
    this.completeButton = completeButton;
  }

  @NonNull
  public static FragmentInsuranceOrderCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component. root only lends layout parameters unless attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInsuranceOrderCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInsuranceOrderCompleteBinding>inflateInternal(inflater, R.layout.fragment_insurance_order_complete, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInsuranceOrderCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInsuranceOrderCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is detached and the caller must attach it.
    return ViewDataBinding.<FragmentInsuranceOrderCompleteBinding>inflateInternal(inflater, R.layout.fragment_insurance_order_complete, null, false, component);
  }

  public static FragmentInsuranceOrderCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInsuranceOrderCompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a fragment_insurance_order_complete tree for the cast to hold.
    return (FragmentInsuranceOrderCompleteBinding)bind(component, view, R.layout.fragment_insurance_order_complete);
  }
}
