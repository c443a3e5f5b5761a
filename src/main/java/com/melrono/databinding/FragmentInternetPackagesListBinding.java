/*
 * Exposes the four views of the internet packages list layout as final public fields: a
 * swipe-to-refresh container, a recycler view, an empty-data view and a network-error view. The
 * inflate overloads create the layout, and the bind overloads wrap a view that already holds it.
 * The overloads without a component argument supply the default binding component and forward to
 * the versions that take one, which call into ViewDataBinding with this layout's resource id.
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

public abstract class FragmentInternetPackagesListBinding extends ViewDataBinding {
  @NonNull
  public final EmptyDataView emptyData;

  @NonNull
  public final NetworkResourceErrorView errorView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The views arrive already resolved by the subclass and are stored once; the component, root and
   * observable field count go to ViewDataBinding first.
   */
  protected FragmentInternetPackagesListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyDataView emptyData, NetworkResourceErrorView errorView,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyData = emptyData;
    this.errorView = errorView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentInternetPackagesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInternetPackagesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInternetPackagesListBinding>inflateInternal(inflater, R.layout.fragment_internet_packages_list, root, attachToRoot, component);
  }

  /**
   * Passing no parent and false creates a detached root without parent layout parameters, which
   * the caller must attach itself.
   */
  @NonNull
  public static FragmentInternetPackagesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInternetPackagesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInternetPackagesListBinding>inflateInternal(inflater, R.layout.fragment_internet_packages_list, null, false, component);
  }

  public static FragmentInternetPackagesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInternetPackagesListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding the library builds, and the cast narrows its general
    // return type.
    return (FragmentInternetPackagesListBinding)bind(component, view, R.layout.fragment_internet_packages_list);
  }
}
