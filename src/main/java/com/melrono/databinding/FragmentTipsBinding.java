/*
 * Exposes the continue and skip buttons, page indicator and ViewPager of the fragment_tips layout
 * through one binding object. It is created by inflating fragment_tips or by binding an existing
 * view. Each overload without a component argument forwards DataBindingUtil's default component to
 * the overload that gives the layout id to ViewDataBinding.
 */
package com.melrono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.melrono.R;
import com.rd.PageIndicatorView;

public abstract class FragmentTipsBinding extends ViewDataBinding {
  /**
   * Typed as a plain Button, unlike skipButton, which is an AppCompatButton.
   */
  @NonNull
  public final Button continueButton;

  /**
   * Comes from the com.rd package, not from the platform or AndroidX.
   */
  @NonNull
  public final PageIndicatorView pageIndicator;

  @NonNull
  public final AppCompatButton skipButton;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Views arrive already found by a subclass and are assigned once to final fields.
   */
  protected FragmentTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button continueButton, PageIndicatorView pageIndicator, AppCompatButton skipButton,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.pageIndicator = pageIndicator;
    this.skipButton = skipButton;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params; when true, the view is added
    // to root as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_tips, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_tips and returns the binding for its root, cast to this type.
    return ViewDataBinding.<FragmentTipsBinding>inflateInternal(inflater, R.layout.fragment_tips, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_tips, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentTipsBinding>inflateInternal(inflater, R.layout.fragment_tips, null, false, component);
  }

  @NonNull
  public static FragmentTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated fragment_tips tree, since the layout id decides
    // which binding is built.
    return (FragmentTipsBinding)bind(component, view, R.layout.fragment_tips);
  }
}
