/*
 * Gives typed access to the two text views of a country code row, the code and the country name.
 * Static methods inflate item_country_code or bind a view that already exists. Overloads without a
 * component use DataBindingUtil's default component. Each path ends in a single library call for
 * the same layout.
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

public abstract class ItemCountryCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView countryCode;

  @NonNull
  public final TextView countryName;

  /**
   * countryCode comes before countryName; both are TextViews, so a subclass must keep this order
   * or the two fields trade places silently.
   */
  protected ItemCountryCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView countryCode, TextView countryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryCode = countryCode;
    this.countryName = countryName;
  }

  @NonNull
  public static ItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the row, adding it to root only when attachToRoot is true.
    return ViewDataBinding.<ItemCountryCodeBinding>inflateInternal(inflater, R.layout.item_country_code, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the row comes back detached.
    return ViewDataBinding.<ItemCountryCodeBinding>inflateInternal(inflater, R.layout.item_country_code, null, false, component);
  }

  public static ItemCountryCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCountryCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_country_code.
    return (ItemCountryCodeBinding)bind(component, view, R.layout.item_country_code);
  }
}
