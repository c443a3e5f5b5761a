/*
 * Wraps the single TextView of the subfragment_rates layout in a final field. The inflate
 * overloads build the tree from R.layout.subfragment_rates through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view that already exists.
 * The shorter forms supply DataBindingUtil.getDefaultComponent() and delegate to the @Deprecated
 * forms.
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

public abstract class SubfragmentRatesBinding extends ViewDataBinding {
  @NonNull
  public final TextView rates;

  /**
   * Passes the base state to ViewDataBinding first; only after that is the rates view stored.
   */
  protected SubfragmentRatesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rates) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rates = rates;
  }

  @NonNull
  public static SubfragmentRatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the @Deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubfragmentRatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubfragmentRatesBinding>inflateInternal(inflater, R.layout.subfragment_rates, root, attachToRoot, component);
  }

  @NonNull
  public static SubfragmentRatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubfragmentRatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag mean the returned root view is not yet in any hierarchy.
    return ViewDataBinding.<SubfragmentRatesBinding>inflateInternal(inflater, R.layout.subfragment_rates, null, false, component);
  }

  public static SubfragmentRatesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubfragmentRatesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding returned for R.layout.subfragment_rates is a
    // SubfragmentRatesBinding.
    return (SubfragmentRatesBinding)bind(component, view, R.layout.subfragment_rates);
  }
}
