/*
 * Holds the two text views of the item_rate layout, a name and a value, and builds or attaches
 * that layout. The inflate and bind overloads all reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_rate. Forms that take no component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.melrono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.R;

/**
 * A subclass fills both fields through the constructor, and they stay fixed for the life of the
 * binding.
 */
public abstract class ItemRateBinding extends ViewDataBinding {
  @NonNull
  public final TextView rateName;

  @NonNull
  public final TextView rateValue;

  protected ItemRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rateName, TextView rateValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rateName = rateName;
    this.rateValue = rateValue;
  }

  /**
   * When attachToRoot is false the optional parent only provides layout parameters, and the caller
   * must attach the result.
   */
  @NonNull
  public static ItemRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRateBinding>inflateInternal(inflater, R.layout.item_rate, root, attachToRoot, component);
  }

  /**
   * No parent is given here, so the caller places the returned root.
   */
  @NonNull
  public static ItemRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRateBinding>inflateInternal(inflater, R.layout.item_rate, null, false, component);
  }

  /**
   * The cast holds only for a view inflated from item_rate.
   */
  public static ItemRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRateBinding)bind(component, view, R.layout.item_rate);
  }
}
