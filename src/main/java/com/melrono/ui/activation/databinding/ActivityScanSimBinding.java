/*
 * Gives typed access to the views of the activity_scan_sim layout and to the SubmitActionHandler
 * variable the layout reads. Instances come from inflating that layout or from wrapping a view
 * already inflated from it; each overload without a component passes DataBindingUtil's default
 * component on to its twin that takes one. The concrete subclass supplies the views from its slot
 * array and turns a set handler into the submit button's click listener.
 */
package com.melrono.ui.activation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.melrono.ui.activation.R;
import com.melrono.ui.base.handler.SubmitActionHandler;

/**
 * Binding for the activity_scan_sim layout: the barcode scanner, the ICCID and PUK found so far and the button that ends scanning.
 */
public abstract class ActivityScanSimBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iccidImageCheck;

  @NonNull
  public final TextView iccidTv;

  @NonNull
  public final ImageView pukImageCheck;

  @NonNull
  public final TextView pukTv;

  @NonNull
  public final DecoratedBarcodeView scanner;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Changed through setActionHandler, which marks the binding dirty and schedules a rebind; a bare
   * field write would not update the button.
   */
  @Bindable
  protected SubmitActionHandler mActionHandler;

  /**
   * Views arrive already found and cast by the subclass, in field-name order rather than layout
   * order; the final fields then stay fixed for the binding's life.
   */
  protected ActivityScanSimBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iccidImageCheck, TextView iccidTv, ImageView pukImageCheck, TextView pukTv, DecoratedBarcodeView scanner, Button submitButton, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iccidImageCheck = iccidImageCheck;
    this.iccidTv = iccidTv;
    this.pukImageCheck = pukImageCheck;
    this.pukTv = pukTv;
    this.scanner = scanner;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
  }

  public abstract void setActionHandler(@Nullable SubmitActionHandler actionHandler);

  @Nullable
  public SubmitActionHandler getActionHandler() {
    return mActionHandler;
  }

  @NonNull
  public static ActivityScanSimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanSimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only lends layout params and the root is returned
    // unattached.
    return ViewDataBinding.<ActivityScanSimBinding>inflateInternal(inflater, R.layout.activity_scan_sim, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanSimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanSimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout params until it is added to a container.
    return ViewDataBinding.<ActivityScanSimBinding>inflateInternal(inflater, R.layout.activity_scan_sim, null, false, component);
  }

  public static ActivityScanSimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanSimBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_scan_sim.
    return (ActivityScanSimBinding)bind(component, view, R.layout.activity_scan_sim);
  }
}
