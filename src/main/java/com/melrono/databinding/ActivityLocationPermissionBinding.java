/*
 * Declares the typed view holder for the activity_location_permission layout: three final view
 * fields set once in the constructor, one bindable ConfirmActionHandler variable, and static
 * inflate and bind factories. Each factory without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and calls the matching deprecated overload. Those
 * overloads pass R.layout.activity_location_permission to ViewDataBinding, which uses it to pick
 * the binding to return. setActionHandler is abstract so the subclass can mark the handler dirty
 * and schedule a rebind, while getActionHandler only reads the stored field.
 */
package com.melrono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.R;
import com.melrono.ui.base.handler.ConfirmActionHandler;

public abstract class ActivityLocationPermissionBinding extends ViewDataBinding {
  @NonNull
  public final Space centralSpace;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView title;

  /**
   * Written by the subclass setter and read in its binding pass, where a null value leaves the
   * submit button with no click listener.
   */
  @Bindable
  protected ConfirmActionHandler mActionHandler;

  protected ActivityLocationPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Space centralSpace, Button submitButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centralSpace = centralSpace;
    this.submitButton = submitButton;
    this.title = title;
  }

  public abstract void setActionHandler(@Nullable ConfirmActionHandler actionHandler);

  @Nullable
  public ConfirmActionHandler getActionHandler() {
    return mActionHandler;
  }

  @NonNull
  public static ActivityLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's root and attachToRoot go to LayoutInflater unchanged: a non-null root supplies
    // layout params, and true also adds the new view to it.
    return ViewDataBinding.<ActivityLocationPermissionBinding>inflateInternal(inflater, R.layout.activity_location_permission, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLocationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the view comes back detached and the
    // caller must add it to a parent.
    return ViewDataBinding.<ActivityLocationPermissionBinding>inflateInternal(inflater, R.layout.activity_location_permission, null, false, component);
  }

  @NonNull
  public static ActivityLocationPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocationPermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_location_permission, because that
    // layout id selects which binding is returned.
    return (ActivityLocationPermissionBinding)bind(component, view, R.layout.activity_location_permission);
  }
}
