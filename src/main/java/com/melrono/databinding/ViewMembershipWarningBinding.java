/*
 * Wraps a layout whose only identified view is one TextView, exposed as the final field text.
 * Inflate overloads build the view from the layout resource, optionally under a parent, and bind
 * wraps a view that already exists. Overloads without a component use DataBindingUtil's default
 * and delegate.
 */
package com.melrono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.R;

public abstract class ViewMembershipWarningBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  /**
   * The single view is stored once, after the base constructor has set up the binding's root and
   * local field table.
   */
  protected ViewMembershipWarningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @NonNull
  public static ViewMembershipWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the result is added to root; with false, root only supplies layout
    // parameters if it is not null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMembershipWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMembershipWarningBinding>inflateInternal(inflater, R.layout.view_membership_warning, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMembershipWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMembershipWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment, so adding the view to a container is left to the caller.
    return ViewDataBinding.<ViewMembershipWarningBinding>inflateInternal(inflater, R.layout.view_membership_warning, null, false, component);
  }

  public static ViewMembershipWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMembershipWarningBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the cast narrows the base result to this type.
    return (ViewMembershipWarningBinding)bind(component, view, R.layout.view_membership_warning);
  }
}
