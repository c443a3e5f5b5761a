/*
 * Holds the container, bottom navigation bar and shadow view of the fragment_tab_bar layout. The
 * binding is created by inflating that layout or by binding an existing tree. Overloads without a
 * component argument use DataBindingUtil's default component and delegate to the versions that
 * pass the layout id to ViewDataBinding.
 */
package com.melrono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class FragmentTabBarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final BottomNavigationView tabBar;

  /**
   * Typed only as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View tabBarShadow;

  /**
   * A subclass finds these three views and passes them up; they are stored once and never
   * reassigned.
   */
  protected FragmentTabBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, BottomNavigationView tabBar, View tabBarShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tabBar = tabBar;
    this.tabBarShadow = tabBarShadow;
  }

  @NonNull
  public static FragmentTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether root also becomes the inflated view's parent or only supplies
    // its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_tab_bar, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_tab_bar and returns the binding created for its root view.
    return ViewDataBinding.<FragmentTabBarBinding>inflateInternal(inflater, R.layout.fragment_tab_bar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_tab_bar, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root view comes back with no parent, so the caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentTabBarBinding>inflateInternal(inflater, R.layout.fragment_tab_bar, null, false, component);
  }

  @NonNull
  public static FragmentTabBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentTabBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated fragment_tab_bar tree; the layout id selects the binding
    // created.
    return (FragmentTabBarBinding)bind(component, view, R.layout.fragment_tab_bar);
  }
}
