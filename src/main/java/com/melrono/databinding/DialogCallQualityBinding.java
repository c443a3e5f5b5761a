/*
 * Declares the typed view holder for dialog_call_quality, exposing a LinearLayout and a RatingBar
 * as final fields. It also provides static factories that inflate or bind that layout. Factories
 * without a component argument use DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads, which pass R.layout.dialog_call_quality to ViewDataBinding.
 */
package com.melrono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.R;

public abstract class DialogCallQualityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout problemsContainer;

  @NonNull
  public final RatingBar rating;

  /**
   * The base constructor records the component, root and local field count before the two views
   * are stored.
   */
  protected DialogCallQualityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout problemsContainer, RatingBar rating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.problemsContainer = problemsContainer;
    this.rating = rating;
  }

  @NonNull
  public static DialogCallQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCallQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's root and attachToRoot go to LayoutInflater unchanged.
    return ViewDataBinding.<DialogCallQualityBinding>inflateInternal(inflater, R.layout.dialog_call_quality, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCallQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCallQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached, with no parent given.
    return ViewDataBinding.<DialogCallQualityBinding>inflateInternal(inflater, R.layout.dialog_call_quality, null, false, component);
  }

  @NonNull
  public static DialogCallQualityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCallQualityBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from dialog_call_quality, since that layout id selects this binding
    // type for the cast.
    return (DialogCallQualityBinding)bind(component, view, R.layout.dialog_call_quality);
  }
}
