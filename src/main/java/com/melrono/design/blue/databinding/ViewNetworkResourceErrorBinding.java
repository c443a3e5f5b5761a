/*
 * Gives typed access to the button, icon and message views of the network resource error layout.
 * Each inflate overload ends in inflateInternal with that layout's id, either under a given parent
 * or detached, and each bind overload ends in the base bind with the same id and casts the result.
 * Overloads without a component argument pass DataBindingUtil's default component. A concrete
 * subclass fills the three final fields through the protected constructor.
 */
package com.melrono.design.blue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.design.blue.R;

public abstract class ViewNetworkResourceErrorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView message;

  /**
   * Callers must pass the views in button, icon, message order. The fields are final and are set
   * only here.
   */
  protected ViewNetworkResourceErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button, AppCompatImageView icon, TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.icon = icon;
    this.message = message;
  }

  @NonNull
  public static ViewNetworkResourceErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters, and the caller adds the
    // returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNetworkResourceErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewNetworkResourceErrorBinding>inflateInternal(inflater, R.layout.view_network_resource_error, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNetworkResourceErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNetworkResourceErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the root comes back detached and without
    // parent layout parameters.
    return ViewDataBinding.<ViewNetworkResourceErrorBinding>inflateInternal(inflater, R.layout.view_network_resource_error, null, false, component);
  }

  public static ViewNetworkResourceErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNetworkResourceErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, because the base bind resolves the
    // binding by that layout id.
    return (ViewNetworkResourceErrorBinding)bind(component, view, R.layout.view_network_resource_error);
  }
}
