/*
 * Exposes the four views of the subfragment_passport_status layout as final fields: a LinearLayout
 * and three TextViews. Callers obtain an instance through the static inflate overloads, which
 * create the view tree from R.layout.subfragment_passport_status, or through the bind overloads,
 * which wrap a view that already exists. The short overloads fill in
 * DataBindingUtil.getDefaultComponent() and hand off to the @Deprecated forms that take an
 * explicit component.
 */
package com.melrono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.R;

public abstract class SubfragmentPassportStatusBinding extends ViewDataBinding {
  @NonNull
  public final TextView passportRenewButton;

  @NonNull
  public final LinearLayout passportStatusContainer;

  @NonNull
  public final TextView passportStatusMessage;

  @NonNull
  public final TextView passportStatusTitle;

  /**
   * The parameters are ordered alphabetically by name, and SubfragmentPassportStatusBindingImpl
   * casts its bindings slots in this same order, so any reordering here must be matched there.
   */
  protected SubfragmentPassportStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView passportRenewButton, LinearLayout passportStatusContainer,
      TextView passportStatusMessage, TextView passportStatusTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.passportRenewButton = passportRenewButton;
    this.passportStatusContainer = passportStatusContainer;
    this.passportStatusMessage = passportStatusMessage;
    this.passportStatusTitle = passportStatusTitle;
  }

  @NonNull
  public static SubfragmentPassportStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view;
    // with true, the view is added to root during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubfragmentPassportStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubfragmentPassportStatusBinding>inflateInternal(inflater, R.layout.subfragment_passport_status, root, attachToRoot, component);
  }

  @NonNull
  public static SubfragmentPassportStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubfragmentPassportStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag leave the view detached, so the caller has to place it.
    return ViewDataBinding.<SubfragmentPassportStatusBinding>inflateInternal(inflater, R.layout.subfragment_passport_status, null, false, component);
  }

  public static SubfragmentPassportStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubfragmentPassportStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here must match the view's layout, otherwise the cast to this class
    // cannot succeed.
    return (SubfragmentPassportStatusBinding)bind(component, view, R.layout.subfragment_passport_status);
  }
}
