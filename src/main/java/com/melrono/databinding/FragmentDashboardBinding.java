/*
 * Declares the dashboard layout's binding: ten view fields, nine containers (eight FrameLayouts
 * and one LinearLayout) plus the swipe-refresh layout, filled once by the constructor and never
 * reassigned. The static inflate overloads inflate the dashboard layout through
 * ViewDataBinding.inflateInternal, either relative to a parent or standalone; bind wraps a view
 * that is already inflated. Each non-deprecated overload forwards to its deprecated sibling,
 * adding the default component from DataBindingUtil. The class is abstract, so every inflate or
 * bind returns an instance of a subclass.
 */
package com.melrono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melrono.R;

/**
 * Callers reach the dashboard's containers through these public final fields once inflate or bind
 * has returned.
 */
public abstract class FragmentDashboardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout balanceContainer;

  @NonNull
  public final FrameLayout bannersContainer;

  @NonNull
  public final FrameLayout internetPackagesContainer;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final FrameLayout passportStatusContainer;

  @NonNull
  public final FrameLayout phoneNumberContainer;

  @NonNull
  public final FrameLayout ratesContainer;

  @NonNull
  public final LinearLayout subfragmentsContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final FrameLayout userStatusContainer;

  /**
   * Parameters are stored one to one in alphabetical field order; _localFieldCount tells the base
   * how many observable fields it tracks.
   */
  protected FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout balanceContainer, FrameLayout bannersContainer, FrameLayout internetPackagesContainer, FrameLayout mapContainer, FrameLayout passportStatusContainer, FrameLayout phoneNumberContainer, FrameLayout ratesContainer, LinearLayout subfragmentsContainer, SwipeRefreshLayout swipeRefreshLayout, FrameLayout userStatusContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceContainer = balanceContainer;
    this.bannersContainer = bannersContainer;
    this.internetPackagesContainer = internetPackagesContainer;
    this.mapContainer = mapContainer;
    this.passportStatusContainer = passportStatusContainer;
    this.phoneNumberContainer = phoneNumberContainer;
    this.ratesContainer = ratesContainer;
    this.subfragmentsContainer = subfragmentsContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.userStatusContainer = userStatusContainer;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null when none has been set, and that null is passed on as is.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params and the returned root is not
    // added to it.
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the inflated root has no parent layout params until it is added
    // to a view group.
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, null, false, component);
  }

  /**
   * Skips inflation entirely; use it when the dashboard layout was inflated elsewhere and only its
   * binding is needed.
   */
  public static FragmentDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is treated as the root of the dashboard layout, and the base's result is cast to
    // this class.
    return (FragmentDashboardBinding)bind(component, view, R.layout.fragment_dashboard);
  }
}
