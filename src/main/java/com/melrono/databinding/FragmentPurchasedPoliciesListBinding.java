/*
 * Holds the four views of the fragment_purchased_policies_list layout: an EmptyDataView, a
 * NetworkResourceErrorView, a RecyclerView and the SwipeRefreshLayout. It also provides the static
 * factories that create or attach the binding. All inflate overloads delegate to
 * ViewDataBinding.inflateInternal with that layout id. The bind overloads wrap a view tree already
 * inflated from it, and the shorter forms fill in DataBindingUtil's default component. The
 * protected constructor only stores the views, leaving the mapping from layout to fields to a
 * concrete subclass.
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

/**
 * Abstract with a protected constructor, so callers get instances from inflate or bind.
 */
public abstract class FragmentPurchasedPoliciesListBinding extends ViewDataBinding {
  @NonNull
  public final EmptyDataView emptyData;

  @NonNull
  public final NetworkResourceErrorView errorView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Stores each view as given; _localFieldCount goes to ViewDataBinding to size its observed-field
   * table.
   */
  protected FragmentPurchasedPoliciesListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyDataView emptyData, NetworkResourceErrorView errorView,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyData = emptyData;
    this.errorView = errorView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false only takes layout parameters from
   * root.
   */
  @NonNull
  public static FragmentPurchasedPoliciesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller supply its own binding component; null is passed through.
   */
  @NonNull
  @Deprecated
  public static FragmentPurchasedPoliciesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPurchasedPoliciesListBinding>inflateInternal(inflater, R.layout.fragment_purchased_policies_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPurchasedPoliciesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and no attach, so the returned root has no layout parameters from a
   * container yet.
   */
  @NonNull
  @Deprecated
  public static FragmentPurchasedPoliciesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPurchasedPoliciesListBinding>inflateInternal(inflater, R.layout.fragment_purchased_policies_list, null, false, component);
  }

  /**
   * Binds to a view tree that already exists, for example a root inflated elsewhere.
   */
  public static FragmentPurchasedPoliciesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPurchasedPoliciesListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the general result of ViewDataBinding.bind to this layout's binding type.
    return (FragmentPurchasedPoliciesListBinding)bind(component, view, R.layout.fragment_purchased_policies_list);
  }
}
