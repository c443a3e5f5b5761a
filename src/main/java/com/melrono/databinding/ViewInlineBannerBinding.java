/*
 * Exposes the container, image, title and description views of one layout as final fields, each
 * set once when the binding is built. Inflate overloads create the view tree from the layout
 * resource, optionally under a parent. Bind wraps a view tree that already exists. Each overload
 * without a component argument fills in the default binding component and delegates.
 */
package com.melrono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.R;

public abstract class ViewInlineBannerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView description;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount goes straight to the base class, which sizes its table of observed-field
   * listeners from it.
   */
  protected ViewInlineBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, TextView description, AppCompatImageView image, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.description = description;
    this.image = image;
    this.title = title;
  }

  @NonNull
  public static ViewInlineBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil, so callers of this overload never handle a
    // component object themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewInlineBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewInlineBannerBinding>inflateInternal(inflater, R.layout.view_inline_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ViewInlineBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewInlineBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the layout root gets no parent-based layout
    // parameters until the caller adds it somewhere.
    return ViewDataBinding.<ViewInlineBannerBinding>inflateInternal(inflater, R.layout.view_inline_banner, null, false, component);
  }

  public static ViewInlineBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewInlineBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires view to be the root of this banner layout; the layout id passed here selects the
    // binding that is built.
    return (ViewInlineBannerBinding)bind(component, view, R.layout.view_inline_banner);
  }
}
