/*
 * Declares the typed holder for the passport info layout. A subclass constructor fills the two
 * text view fields once, and the static factories create or attach a binding for that layout. The
 * inflate and bind overloads without a component fill in the default component from
 * DataBindingUtil and delegate to the deprecated overloads, which pass the layout id to the base
 * class.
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

/**
 * Binding for view_passport_info: the passport holder's name and the expiry date, with no bindable variables.
 */
public abstract class ViewPassportInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView expiryDate;

  @NonNull
  public final TextView fullName;

  protected ViewPassportInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView expiryDate, TextView fullName) {
    // The local field count is passed through unchanged; the implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.expiryDate = expiryDate;
    this.fullName = fullName;
  }

  @NonNull
  public static ViewPassportInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPassportInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ViewPassportInfoBinding>inflateInternal(inflater, R.layout.view_passport_info, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPassportInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPassportInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ViewPassportInfoBinding>inflateInternal(inflater, R.layout.view_passport_info, null, false, component);
  }

  @NonNull
  public static ViewPassportInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPassportInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated view_passport_info layout.
    return (ViewPassportInfoBinding)bind(component, view, R.layout.view_passport_info);
  }
}
