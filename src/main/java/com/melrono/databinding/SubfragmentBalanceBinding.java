/*
 * Holds typed references to the eight views of the subfragment_balance layout: balance and date
 * text, remaining-internet text with a spacer, a payment-history button, a refill
 * FloatingActionButton, and top and bottom containers. The inflate and bind overloads all reach
 * ViewDataBinding helpers with R.layout.subfragment_balance. Forms without a component argument
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.melrono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Abstract so callers see only typed fields; a subclass finds the views and passes them to the
 * constructor.
 */
public abstract class SubfragmentBalanceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomPart;

  @NonNull
  public final TextView internetRemaining;

  /**
   * A Space draws nothing, so it only reserves room in the layout.
   */
  @NonNull
  public final Space internetSpace;

  @NonNull
  public final AppCompatButton paymentHistoryButton;

  /**
   * Uses the Material components FloatingActionButton rather than a platform widget.
   */
  @NonNull
  public final FloatingActionButton refillBalance;

  @NonNull
  public final TextView simDataBalance;

  @NonNull
  public final TextView simDataDate;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View topPart;

  /**
   * Parameter order is fixed, and a subclass must pass the eight views in exactly this order,
   * since several share the TextView type and a swap would still compile.
   */
  protected SubfragmentBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomPart, TextView internetRemaining, Space internetSpace,
      AppCompatButton paymentHistoryButton, FloatingActionButton refillBalance,
      TextView simDataBalance, TextView simDataDate, View topPart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomPart = bottomPart;
    this.internetRemaining = internetRemaining;
    this.internetSpace = internetSpace;
    this.paymentHistoryButton = paymentHistoryButton;
    this.refillBalance = refillBalance;
    this.simDataBalance = simDataBalance;
    this.simDataDate = simDataDate;
    this.topPart = topPart;
  }

  /**
   * A non-null root with attachToRoot false only lends layout parameters; the caller adds the
   * returned view.
   */
  @NonNull
  public static SubfragmentBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubfragmentBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubfragmentBalanceBinding>inflateInternal(inflater, R.layout.subfragment_balance, root, attachToRoot, component);
  }

  /**
   * With no parent, the root element's layout attributes have nothing to resolve against.
   */
  @NonNull
  public static SubfragmentBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubfragmentBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SubfragmentBalanceBinding>inflateInternal(inflater, R.layout.subfragment_balance, null, false, component);
  }

  /**
   * The cast assumes the view came from subfragment_balance.
   */
  public static SubfragmentBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubfragmentBalanceBinding bind(@NonNull View view, @Nullable Object component) {
    return (SubfragmentBalanceBinding)bind(component, view, R.layout.subfragment_balance);
  }
}
