/*
 * Gives typed access to one country row of item_iso_country: its flag view and its name text. The
 * inflate overloads inflate the row through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a row view already inflated. The overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). ItemIsoCountryBindingImpl finds both views and passes
 * them in.
 */
package com.melrono.ui.activation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.ui.activation.R;
import com.melrono.utils.country.CountryFlagView;

/**
 * Binding for the item_iso_country layout: one country row.
 */
public abstract class ItemIsoCountryBinding extends ViewDataBinding {
  @NonNull
  public final CountryFlagView flag;

  @NonNull
  public final TextView locationName;

  /**
   * flag is slot 1 and locationName is slot 2 in the Impl's mapping, which passes 0 observed
   * fields.
   */
  protected ItemIsoCountryBinding(Object _bindingComponent, View _root, int _localFieldCount, CountryFlagView flag, TextView locationName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flag = flag;
    this.locationName = locationName;
  }

  /**
   * For a list row, pass the list as root with attachToRoot false, so layout parameters come from
   * the list but adding is left to the caller.
   */
  @NonNull
  public static ItemIsoCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIsoCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIsoCountryBinding>inflateInternal(inflater, R.layout.item_iso_country, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row's root gets no layout parameters from one.
   */
  @NonNull
  public static ItemIsoCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIsoCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemIsoCountryBinding>inflateInternal(inflater, R.layout.item_iso_country, null, false, component);
  }

  /**
   * Returns the binding the view already carries, if DataBindingUtil finds one.
   */
  public static ItemIsoCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIsoCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_iso_country.
    return (ItemIsoCountryBinding)bind(component, view, R.layout.item_iso_country);
  }
}
