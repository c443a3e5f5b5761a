/*
 * Gives typed access to the fragment_drim_club_services layout: a swipe-refresh wrapper, a
 * RecyclerView, an empty-data view and a network error view. These are held as final fields set by
 * the protected constructor. Callers obtain an instance through the static inflate and bind
 * overloads. The overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * to the deprecated overloads, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_drim_club_services.
 */
package com.melrono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melrono.R;
import com.melrono.ui.views.EmptyDataView;
import com.melrono.ui.views.NetworkResourceErrorView;

public abstract class FragmentDrimClubServicesBinding extends ViewDataBinding {
  @NonNull
  public final EmptyDataView emptyData;

  @NonNull
  public final NetworkResourceErrorView errorView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  protected FragmentDrimClubServicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyDataView emptyData, NetworkResourceErrorView errorView,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    // The superclass keeps the root view and the component; this constructor only adds the four
    // child views.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyData = emptyData;
    this.errorView = errorView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentDrimClubServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDrimClubServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards root and attachToRoot unchanged to the layout inflater.
    return ViewDataBinding.<FragmentDrimClubServicesBinding>inflateInternal(inflater, R.layout.fragment_drim_club_services, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDrimClubServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDrimClubServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form called with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentDrimClubServicesBinding>inflateInternal(inflater, R.layout.fragment_drim_club_services, null, false, component);
  }

  public static FragmentDrimClubServicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDrimClubServicesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for a view tree that already exists instead of inflating a new one.
    return (FragmentDrimClubServicesBinding)bind(component, view, R.layout.fragment_drim_club_services);
  }
}
