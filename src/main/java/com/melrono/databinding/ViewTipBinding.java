/*
 * Declares the typed holder for the tip layout's icon, title and description. A subclass
 * constructor sets the three final view fields once. The static inflate and bind factories create
 * or attach a binding for R.layout.view_tip. The overloads without a component supply
 * DataBindingUtil's default and forward to the deprecated overloads, which give the layout id to
 * the base class.
 */
package com.melrono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.R;

/**
 * Binding for R.layout.view_tip, one welcome slide: icon, title and description.
 */
public abstract class ViewTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  protected ViewTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, ImageView icon, TextView title) {
    // The local field count goes unchanged to the base class; the implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.icon = icon;
    this.title = title;
  }

  @NonNull
  public static ViewTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root may still supply layout parameters without the view being
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_tip, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTipBinding>inflateInternal(inflater, R.layout.view_tip, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the two-argument overload, which inflates with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_tip, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewTipBinding>inflateInternal(inflater, R.layout.view_tip, null, false, component);
  }

  public static ViewTipBinding bind(@NonNull View view) {
    // The view must be the root of an inflated view_tip layout for the cast in the overload below
    // to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewTipBinding)bind(component, view, R.layout.view_tip);
  }
}
