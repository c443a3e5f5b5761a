/*
 * Holds the four views of the fragment_purchased_policies layout: a start-order Button with its
 * ProgressBar, a Material TabLayout and a ViewPager. It also provides the static factories that
 * create the binding. Each inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id. Each bind overload wraps a tree that was already inflated, with the short forms
 * supplying DataBindingUtil's default component. The protected constructor stores the views as
 * received, so a concrete subclass chooses which view fills which field.
 */
package com.melrono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.melrono.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentPurchasedPoliciesBinding extends ViewDataBinding {
  @NonNull
  public final Button startOrder;

  @NonNull
  public final ProgressBar startOrderProgress;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Assigns the four views without checks; as final fields they keep the same view for the
   * binding's whole life.
   */
  protected FragmentPurchasedPoliciesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button startOrder, ProgressBar startOrderProgress, TabLayout tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startOrder = startOrder;
    this.startOrderProgress = startOrderProgress;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * attachToRoot true adds the tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static FragmentPurchasedPoliciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Accepts an explicit binding component; null is forwarded unchanged.
   */
  @NonNull
  @Deprecated
  public static FragmentPurchasedPoliciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPurchasedPoliciesBinding>inflateInternal(inflater, R.layout.fragment_purchased_policies, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPurchasedPoliciesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must add the returned root view to a container itself.
   */
  @NonNull
  @Deprecated
  public static FragmentPurchasedPoliciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPurchasedPoliciesBinding>inflateInternal(inflater, R.layout.fragment_purchased_policies, null, false, component);
  }

  /**
   * Wraps a tree already inflated from fragment_purchased_policies instead of creating a new one.
   */
  public static FragmentPurchasedPoliciesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPurchasedPoliciesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding, so it is cast to this type.
    return (FragmentPurchasedPoliciesBinding)bind(component, view, R.layout.fragment_purchased_policies);
  }
}
