/*
 * Gives typed access to the views of the fragment_start_membership layout and to two nested
 * bindings for its membership level rows. Instances come from inflating that layout or from
 * binding an existing view tree. Each static inflate or bind overload without a component argument
 * forwards DataBindingUtil's default component to its counterpart. That counterpart hands the
 * layout id to ViewDataBinding. The concrete subclass supplies every constructor argument from the
 * mapped view tree, so all fields are final and fixed once construction ends.
 */
package com.melrono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melrono.R;
import com.melrono.ui.views.NetworkResourceErrorView;

/**
 * Abstract so callers can hold this type while the layout-specific subclass does the view lookup
 * and dirty tracking.
 */
public abstract class FragmentStartMembershipBinding extends ViewDataBinding {
  @NonNull
  public final Barrier beforeButtonBarrier;

  @NonNull
  public final NestedScrollView dataView;

  @NonNull
  public final TextView description;

  @NonNull
  public final NetworkResourceErrorView errorView;

  @NonNull
  public final TextView insufficientFundsWarning;

  @NonNull
  public final LinearLayout levelsContainers;

  @NonNull
  public final AppCompatButton negativeButton;

  @NonNull
  public final TextView paymentRules;

  @NonNull
  public final AppCompatButton positiveButton;

  /**
   * Binding of an included view_membership_level layout, not a plain view; its views are reached
   * through its own fields.
   */
  @NonNull
  public final ViewMembershipLevelBinding primeMembershipLevel;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView title;

  /**
   * Second binding of the same included layout type as primeMembershipLevel, kept as a separate
   * object so each row is bound on its own.
   */
  @NonNull
  public final ViewMembershipLevelBinding trialMembershipLevel;

  /**
   * Receives views already found by the subclass. _localFieldCount is passed up so the base class
   * can size its table of observed objects; the subclass passes 2, one per nested binding.
   */
  protected FragmentStartMembershipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier beforeButtonBarrier, NestedScrollView dataView,
      TextView description, NetworkResourceErrorView errorView, TextView insufficientFundsWarning,
      LinearLayout levelsContainers, AppCompatButton negativeButton, TextView paymentRules,
      AppCompatButton positiveButton, ViewMembershipLevelBinding primeMembershipLevel,
      SwipeRefreshLayout swipeRefreshLayout, TextView title,
      ViewMembershipLevelBinding trialMembershipLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beforeButtonBarrier = beforeButtonBarrier;
    this.dataView = dataView;
    this.description = description;
    this.errorView = errorView;
    this.insufficientFundsWarning = insufficientFundsWarning;
    this.levelsContainers = levelsContainers;
    this.negativeButton = negativeButton;
    this.paymentRules = paymentRules;
    this.positiveButton = positiveButton;
    this.primeMembershipLevel = primeMembershipLevel;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
    this.trialMembershipLevel = trialMembershipLevel;
  }

  @NonNull
  public static FragmentStartMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lets the inflater build layout params; the view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_start_membership, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentStartMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this method to fragment_start_membership; inflateInternal inflates it and
    // returns the binding created for its root, cast to this type.
    return ViewDataBinding.<FragmentStartMembershipBinding>inflateInternal(inflater, R.layout.fragment_start_membership, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStartMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_start_membership, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentStartMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is detached and has no
    // parent-derived layout params until the caller adds it.
    return ViewDataBinding.<FragmentStartMembershipBinding>inflateInternal(inflater, R.layout.fragment_start_membership, null, false, component);
  }

  @NonNull
  public static FragmentStartMembershipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentStartMembershipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in should be the root of an already inflated fragment_start_membership tree;
    // the layout id picks which binding class is built for it.
    return (FragmentStartMembershipBinding)bind(component, view, R.layout.fragment_start_membership);
  }
}
