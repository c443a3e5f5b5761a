/*
 * Declares the typed view holder for dialog_insurance_banner: six final view fields, including two
 * buttons and a layout barrier. Static inflate overloads either inflate detached or under a
 * caller's root, and bind wraps a view already inflated from the layout. Overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and hand off to the deprecated ones,
 * which pass R.layout.dialog_insurance_banner to ViewDataBinding. With no bindable variable,
 * callers set text and click handling directly on these fields.
 */
package com.melrono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.R;

public abstract class DialogInsuranceBannerBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier, a virtual helper that positions itself along the outer edge of the
   * views it references and draws nothing.
   */
  @NonNull
  public final Barrier buttonsBarrier;

  @NonNull
  public final TextView description;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final TextView title;

  /**
   * Parameters follow alphabetical field order, and each is stored once into a final field.
   */
  protected DialogInsuranceBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier buttonsBarrier, TextView description, AppCompatImageView icon,
      Button negativeButton, Button positiveButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsBarrier = buttonsBarrier;
    this.description = description;
    this.icon = icon;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.title = title;
  }

  @NonNull
  public static DialogInsuranceBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInsuranceBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed to LayoutInflater as given, so with true the new view is
    // also added to root.
    return ViewDataBinding.<DialogInsuranceBannerBinding>inflateInternal(inflater, R.layout.dialog_insurance_banner, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInsuranceBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInsuranceBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view.
    return ViewDataBinding.<DialogInsuranceBannerBinding>inflateInternal(inflater, R.layout.dialog_insurance_banner, null, false, component);
  }

  @NonNull
  public static DialogInsuranceBannerBinding bind(@NonNull View view) {
    // Uses the default component, which may be null if none was installed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInsuranceBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dialog_insurance_banner, because that layout id selects the binding
    // that is cast here.
    return (DialogInsuranceBannerBinding)bind(component, view, R.layout.dialog_insurance_banner);
  }
}
