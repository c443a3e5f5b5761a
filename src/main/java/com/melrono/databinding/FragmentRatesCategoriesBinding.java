/*
 * Holds typed references to the tab strip and the pager of the fragment_rates_categories layout.
 * The static inflate and bind factories go through ViewDataBinding, which returns the subclass for
 * this layout. That subclass passes the two views to the protected constructor, which stores them
 * in public final fields for callers to use directly.
 */
package com.melrono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.melrono.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentRatesCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * tabLayout and viewPager are passed by position, so their order here must match the order a
   * subclass uses when it calls this constructor.
   */
  protected FragmentRatesCategoriesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentRatesCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which lets callers skip passing a
    // DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRatesCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_rates_categories into root, attaching the result
    // only when attachToRoot is true.
    return ViewDataBinding.<FragmentRatesCategoriesBinding>inflateInternal(inflater, R.layout.fragment_rates_categories, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRatesCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRatesCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false inflates a detached tree that the caller attaches itself.
    return ViewDataBinding.<FragmentRatesCategoriesBinding>inflateInternal(inflater, R.layout.fragment_rates_categories, null, false, component);
  }

  @NonNull
  public static FragmentRatesCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRatesCategoriesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view tree that is already inflated. The view should come from
    // fragment_rates_categories, because the lookup uses that layout id.
    return (FragmentRatesCategoriesBinding)bind(component, view, R.layout.fragment_rates_categories);
  }
}
