/*
 * Holds typed, non-null references to the views of the referrer statistics layout, including the
 * four counter text views, the SelectableTags period container and the data, empty and error views
 * that ReferrerStatsFragment reads. The inflate overloads without a component pass
 * DataBindingUtil's default component on to the deprecated overloads, which inflate
 * R.layout.fragment_referrer_stats through inflateInternal. bind does the same for a view that
 * already exists. A concrete subclass passes the looked-up views to the protected constructor,
 * which stores each one in a final field.
 */
package com.melrono.ui.promo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melrono.ui.promo.R;
import com.melrono.ui.views.EmptyDataView;
import com.melrono.ui.views.NetworkResourceErrorView;
import com.melrono.ui.views.SelectableTags;

public abstract class FragmentReferrerStatsBinding extends ViewDataBinding {
  @NonNull
  public final TextView clicks;

  @NonNull
  public final NestedScrollView dataView;

  @NonNull
  public final EmptyDataView emptyData;

  @NonNull
  public final NetworkResourceErrorView errorView;

  @NonNull
  public final TextView installs;

  @NonNull
  public final TextView orders;

  @NonNull
  public final TextView reward;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final SelectableTags timeperiodsView;

  /**
   * Arguments are assigned by position; clicks, installs, orders and reward are all TextViews, so
   * passing them out of order would compile and show counters in the wrong places.
   */
  protected FragmentReferrerStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clicks, NestedScrollView dataView, EmptyDataView emptyData,
      NetworkResourceErrorView errorView, TextView installs, TextView orders, TextView reward,
      SwipeRefreshLayout swipeRefreshLayout, SelectableTags timeperiodsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clicks = clicks;
    this.dataView = dataView;
    this.emptyData = emptyData;
    this.errorView = errorView;
    this.installs = installs;
    this.orders = orders;
    this.reward = reward;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.timeperiodsView = timeperiodsView;
  }

  @NonNull
  public static FragmentReferrerStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // ReferrerStatsFragment uses this overload with attachToRoot false, so the fragment's
    // container only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_referrer_stats, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentReferrerStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReferrerStatsBinding>inflateInternal(inflater, R.layout.fragment_referrer_stats, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReferrerStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_referrer_stats, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentReferrerStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the result has no parent layout parameters and
    // stays detached.
    return ViewDataBinding.<FragmentReferrerStatsBinding>inflateInternal(inflater, R.layout.fragment_referrer_stats, null, false, component);
  }

  public static FragmentReferrerStatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.<FragmentReferrerStatsBinding>bind(view, component)
   */
  @Deprecated
  public static FragmentReferrerStatsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is given the fragment_referrer_stats layout id, and its result is cast to this
    // type.
    return (FragmentReferrerStatsBinding)bind(component, view, R.layout.fragment_referrer_stats);
  }
}
