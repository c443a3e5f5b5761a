/*
 * Declares the typed holder for the switch row layout: a LinearLayout container with a title,
 * subtitle and SwitchCompat. A subclass constructor fills the four final fields once. The static
 * inflate and bind factories create or attach a binding for view_switch. The overloads without a
 * component pass DataBindingUtil's default to the deprecated overloads.
 */
package com.melrono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.R;

public abstract class ViewSwitchBinding extends ViewDataBinding {
  /**
   * Holds the layout's root LinearLayout, since the implementation passes slot 0 here.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final SwitchCompat switcher;

  @NonNull
  public final TextView title;

  protected ViewSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView subtitle, SwitchCompat switcher, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.subtitle = subtitle;
    this.switcher = switcher;
    this.title = title;
  }

  @NonNull
  public static ViewSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the view is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ViewSwitchBinding>inflateInternal(inflater, R.layout.view_switch, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the view detached, with a null parent and no attachment.
    return ViewDataBinding.<ViewSwitchBinding>inflateInternal(inflater, R.layout.view_switch, null, false, component);
  }

  public static ViewSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of an inflated view_switch layout.
    return (ViewSwitchBinding)bind(component, view, R.layout.view_switch);
  }
}
