/*
 * Gives typed access to the seven views of the item_purchased_number layout and inflates or binds
 * that layout. Every inflate overload ends in ViewDataBinding.inflateInternal and both bind
 * overloads end in ViewDataBinding.bind, all with R.layout.item_purchased_number. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(), so the short forms and
 * the deprecated long forms return the same kind of object.
 */
package com.melrono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.R;
import com.melrono.ui.views.CountryView;

/**
 * Abstract so callers rely only on the view fields; a concrete subclass locates the views and
 * passes them up through the constructor.
 */
public abstract class ItemPurchasedNumberBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout autoProlongContainer;

  @NonNull
  public final ProgressBar autoProlongProgress;

  @NonNull
  public final Switch autoProlongSwitch;

  @NonNull
  public final CountryView countryView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView expireDate;

  @NonNull
  public final TextView template;

  /**
   * Stores each view once, so the fields never change afterwards; _localFieldCount tells the base
   * class how many observable fields it must watch.
   */
  protected ItemPurchasedNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout autoProlongContainer, ProgressBar autoProlongProgress, Switch autoProlongSwitch,
      CountryView countryView, TextView description, TextView expireDate, TextView template) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoProlongContainer = autoProlongContainer;
    this.autoProlongProgress = autoProlongProgress;
    this.autoProlongSwitch = autoProlongSwitch;
    this.countryView = countryView;
    this.description = description;
    this.expireDate = expireDate;
    this.template = template;
  }

  /**
   * When attachToRoot is false, a non-null root only supplies layout parameters, and the caller
   * must add binding.getRoot() to a parent itself.
   */
  @NonNull
  public static ItemPurchasedNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPurchasedNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type, so a layout id that maps to another binding class
    // would fail here with a cast error.
    return ViewDataBinding.<ItemPurchasedNumberBinding>inflateInternal(inflater, R.layout.item_purchased_number, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the layout attributes of the root element have
   * no parent to resolve against.
   */
  @NonNull
  public static ItemPurchasedNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPurchasedNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPurchasedNumberBinding>inflateInternal(inflater, R.layout.item_purchased_number, null, false, component);
  }

  /**
   * For a view tree already inflated from item_purchased_number; the cast assumes that layout.
   */
  public static ItemPurchasedNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPurchasedNumberBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPurchasedNumberBinding)bind(component, view, R.layout.item_purchased_number);
  }
}
