/*
 * Exposes the icon and message views of view_empty_data as final fields, and provides static
 * factories to inflate that layout or wrap an existing view. The default-component overloads
 * forward to deprecated ones that pass R.layout.view_empty_data to ViewDataBinding.
 * DataBinderMapperImpl returns ViewEmptyDataBindingImpl for a root tagged
 * layout/view_empty_data_0.
 */
package com.melrono.design.blue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.design.blue.R;

public abstract class ViewEmptyDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  /**
   * Stores the icon and message views a subclass resolved, after passing the component, root and
   * field count upward.
   */
  protected ViewEmptyDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.message = message;
  }

  /**
   * Inflates under root; if attachToRoot is false, the caller attaches the returned root.
   */
  @NonNull
  public static ViewEmptyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All parent-taking overloads end here, using the given component.
   */
  @NonNull
  @Deprecated
  public static ViewEmptyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewEmptyDataBinding>inflateInternal(inflater, R.layout.view_empty_data, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container.
   */
  @NonNull
  public static ViewEmptyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ViewEmptyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewEmptyDataBinding>inflateInternal(inflater, R.layout.view_empty_data, null, false, component);
  }

  /**
   * Wraps an existing view_empty_data view with the default component.
   */
  public static ViewEmptyDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds when the mapper answers this layout id with ViewEmptyDataBindingImpl.
   */
  @Deprecated
  public static ViewEmptyDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewEmptyDataBinding)bind(component, view, R.layout.view_empty_data);
  }
}
