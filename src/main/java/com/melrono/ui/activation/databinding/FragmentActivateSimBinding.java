/*
 * Gives typed access to the views of the fragment_activate_sim layout and creates the binding by
 * inflating that layout or by wrapping a view already inflated from it. The layout declares no
 * variables, so the binding holds views only and has no setter. Every overload without a component
 * hands DataBindingUtil's default component to its twin that takes one, which calls
 * inflateInternal or bind with R.layout.fragment_activate_sim.
 */
package com.melrono.ui.activation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.ui.activation.R;
import com.melrono.utils.NonInteractiveViewPager;

/**
 * Binding for the fragment_activate_sim layout: the step pager and the bar with the back, next and activate buttons.
 */
public abstract class FragmentActivateSimBinding extends ViewDataBinding {
  @NonNull
  public final Button activateButton;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final Button nextStepButton;

  @NonNull
  public final Button previousStepButton;

  @NonNull
  public final NonInteractiveViewPager viewPager;

  /**
   * Receives the views already found by the subclass, in field-name order; each final field then
   * keeps its view for the binding's life.
   */
  protected FragmentActivateSimBinding(Object _bindingComponent, View _root, int _localFieldCount, Button activateButton, RelativeLayout bottomBar, Button nextStepButton, Button previousStepButton, NonInteractiveViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activateButton = activateButton;
    this.bottomBar = bottomBar;
    this.nextStepButton = nextStepButton;
    this.previousStepButton = previousStepButton;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentActivateSimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivateSimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params; the root is returned
    // unattached.
    return ViewDataBinding.<FragmentActivateSimBinding>inflateInternal(inflater, R.layout.fragment_activate_sim, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActivateSimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivateSimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root has no layout params until it is added to a container.
    return ViewDataBinding.<FragmentActivateSimBinding>inflateInternal(inflater, R.layout.fragment_activate_sim, null, false, component);
  }

  public static FragmentActivateSimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActivateSimBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_activate_sim.
    return (FragmentActivateSimBinding)bind(component, view, R.layout.fragment_activate_sim);
  }
}
