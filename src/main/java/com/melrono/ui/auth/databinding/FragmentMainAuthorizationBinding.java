/*
 * Declares the binding for the fragment_main_authorization layout: public final references to a
 * FloatingActionButton, a TabLayout and a ViewPager, with no bindable variables. Every static
 * inflate and bind overload resolves through ViewDataBinding using
 * R.layout.fragment_main_authorization. A subclass such as FragmentMainAuthorizationBindingImpl
 * supplies the views through the protected constructor.
 */
package com.melrono.ui.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.melrono.ui.auth.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentMainAuthorizationBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton selectParamsButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Views arrive already located by the subclass; with nothing observable to track,
   * FragmentMainAuthorizationBindingImpl passes 0 for _localFieldCount.
   */
  protected FragmentMainAuthorizationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton selectParamsButton, TabLayout tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectParamsButton = selectParamsButton;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Attaches the view to root only when attachToRoot is true; a non-null root still supplies
   * layout params either way.
   */
  @NonNull
  public static FragmentMainAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainAuthorizationBinding>inflateInternal(inflater, R.layout.fragment_main_authorization, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root with false means the view is created with no parent and no layout params from a
   * container.
   */
  @Deprecated
  @NonNull
  public static FragmentMainAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainAuthorizationBinding>inflateInternal(inflater, R.layout.fragment_main_authorization, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_main_authorization and uses the default binding
   * component.
   */
  public static FragmentMainAuthorizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainAuthorizationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMainAuthorizationBinding)bind(component, view, R.layout.fragment_main_authorization);
  }
}
