/*
 * Declares the abstract binding for fragment_sim_card_info, holding final references to a scroll
 * view, three text fields, a restore button, empty and error views, and the swipe-refresh
 * container. A subclass supplies these views through the protected constructor after the library
 * maps them. Callers obtain an instance through the static inflate or bind methods. The overloads
 * without a component fetch DataBindingUtil's default one and forward to deprecated overloads that
 * pass the layout id to the library.
 */
package com.melrono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melrono.R;
import com.melrono.ui.views.EmptyDataView;
import com.melrono.ui.views.NetworkResourceErrorView;

/**
 * Binding for the fragment_sim_card_info layout: the SIM card numbers with the empty, error and refresh views.
 */
public abstract class FragmentSimCardInfoBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView dataView;

  @NonNull
  public final EmptyDataView emptyData;

  @NonNull
  public final NetworkResourceErrorView errorView;

  @NonNull
  public final TextView iccid;

  @NonNull
  public final TextView imsi;

  @NonNull
  public final TextView msisdn;

  @NonNull
  public final Button restoreSimButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Every field is final, so the views are assigned once here and never change. _localFieldCount
   * sets how many observable fields the base class tracks.
   */
  protected FragmentSimCardInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ScrollView dataView, EmptyDataView emptyData, NetworkResourceErrorView errorView, TextView iccid, TextView imsi, TextView msisdn, Button restoreSimButton, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataView = dataView;
    this.emptyData = emptyData;
    this.errorView = errorView;
    this.iccid = iccid;
    this.imsi = imsi;
    this.msisdn = msisdn;
    this.restoreSimButton = restoreSimButton;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentSimCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As in LayoutInflater, attachToRoot true adds the inflated view to root, while false uses
    // root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSimCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSimCardInfoBinding>inflateInternal(inflater, R.layout.fragment_sim_card_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSimCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSimCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters from the XML are not applied until the caller
    // adds the view to a container.
    return ViewDataBinding.<FragmentSimCardInfoBinding>inflateInternal(inflater, R.layout.fragment_sim_card_info, null, false, component);
  }

  public static FragmentSimCardInfoBinding bind(@NonNull View view) {
    // Looks up or creates the binding for a view that is already inflated, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSimCardInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_sim_card_info.
    return (FragmentSimCardInfoBinding)bind(component, view, R.layout.fragment_sim_card_info);
  }
}
