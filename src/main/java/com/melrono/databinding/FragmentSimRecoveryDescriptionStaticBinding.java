/*
 * Declares the abstract binding for fragment_sim_recovery_description_static, whose only exposed
 * view is a button passed in through the protected constructor. Instances come from the static
 * inflate and bind methods. The overloads without a component use DataBindingUtil's default
 * component and forward to deprecated overloads that hand the layout id to the library.
 */
package com.melrono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.R;

/**
 * Binding for the fragment_sim_recovery_description_static layout: the recovery description and its button.
 */
public abstract class FragmentSimRecoveryDescriptionStaticBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  /**
   * Only one view is held. A subclass passes it after mapping the layout, together with the count
   * of observable fields to track.
   */
  protected FragmentSimRecoveryDescriptionStaticBinding(Object _bindingComponent, View _root, int _localFieldCount, Button actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
  }

  @NonNull
  public static FragmentSimRecoveryDescriptionStaticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root, while false borrows root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSimRecoveryDescriptionStaticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSimRecoveryDescriptionStaticBinding>inflateInternal(inflater, R.layout.fragment_sim_recovery_description_static, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSimRecoveryDescriptionStaticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSimRecoveryDescriptionStaticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag return a detached view for the caller to place.
    return ViewDataBinding.<FragmentSimRecoveryDescriptionStaticBinding>inflateInternal(inflater, R.layout.fragment_sim_recovery_description_static, null, false, component);
  }

  public static FragmentSimRecoveryDescriptionStaticBinding bind(@NonNull View view) {
    // Binds an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSimRecoveryDescriptionStaticBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_sim_recovery_description_static.
    return (FragmentSimRecoveryDescriptionStaticBinding)bind(component, view, R.layout.fragment_sim_recovery_description_static);
  }
}
