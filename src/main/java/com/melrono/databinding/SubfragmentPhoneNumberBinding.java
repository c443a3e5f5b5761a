/*
 * Holds the four views of the subfragment_phone_number layout: an ImageView, a TextView, a
 * FrameLayout and an AppCompatImageButton, each assigned once by the protected constructor. The
 * static inflate overloads create the tree from R.layout.subfragment_phone_number, and the bind
 * overloads wrap an existing view. The one- and three-argument inflate forms and the one-argument
 * bind form add DataBindingUtil.getDefaultComponent() before calling their @Deprecated
 * counterparts.
 */
package com.melrono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.R;

public abstract class SubfragmentPhoneNumberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final FrameLayout phoneNumberContainer;

  @NonNull
  public final AppCompatImageButton selectNumberButton;

  /**
   * The view parameters are ordered alphabetically by name, and a subclass must pass them in
   * exactly this order.
   */
  protected SubfragmentPhoneNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView logo, TextView phoneNumber,
      FrameLayout phoneNumberContainer, AppCompatImageButton selectNumberButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logo = logo;
    this.phoneNumber = phoneNumber;
    this.phoneNumberContainer = phoneNumberContainer;
    this.selectNumberButton = selectNumberButton;
  }

  @NonNull
  public static SubfragmentPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; the three-argument inflate is the entry point for callers
    // that have a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubfragmentPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only shapes the
    // layout parameters.
    return ViewDataBinding.<SubfragmentPhoneNumberBinding>inflateInternal(inflater, R.layout.subfragment_phone_number, root, attachToRoot, component);
  }

  @NonNull
  public static SubfragmentPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubfragmentPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Here the view is inflated with no parent and is not attached to anything.
    return ViewDataBinding.<SubfragmentPhoneNumberBinding>inflateInternal(inflater, R.layout.subfragment_phone_number, null, false, component);
  }

  public static SubfragmentPhoneNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubfragmentPhoneNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for an already inflated view under this layout id, then casts it to
    // this type.
    return (SubfragmentPhoneNumberBinding)bind(component, view, R.layout.subfragment_phone_number);
  }
}
