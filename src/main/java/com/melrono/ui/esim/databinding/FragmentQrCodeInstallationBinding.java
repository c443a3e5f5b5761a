/*
 * Exposes the QR code screen's description text, QR image and share button as typed final fields.
 * The inflate overloads and bind all use the fragment_qr_code_installation layout id. The binding
 * instance comes from the layout lookup, which in this module is DataBinderMapperImpl constructing
 * FragmentQrCodeInstallationBindingImpl after it checks the root tag. A subclass hands the found
 * views to the protected constructor.
 */
package com.melrono.ui.esim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.ui.esim.R;

/**
 * Binding for the fragment_qr_code_installation layout: the QR code image and its share button.
 */
public abstract class FragmentQrCodeInstallationBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView qrcodeImage;

  @NonNull
  public final Button shareButton;

  /**
   * Field order is description, qrcodeImage, then shareButton, and a subclass must pass its views
   * in that order.
   */
  protected FragmentQrCodeInstallationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView description, ImageView qrcodeImage, Button shareButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.qrcodeImage = qrcodeImage;
    this.shareButton = shareButton;
  }

  @NonNull
  public static FragmentQrCodeInstallationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrCodeInstallationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload that accepts an explicit component object; the three-argument form above
    // supplies the default.
    return ViewDataBinding.<FragmentQrCodeInstallationBinding>inflateInternal(inflater, R.layout.fragment_qr_code_installation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQrCodeInstallationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrCodeInstallationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller decides where the root view goes.
    return ViewDataBinding.<FragmentQrCodeInstallationBinding>inflateInternal(inflater, R.layout.fragment_qr_code_installation, null, false, component);
  }

  /**
   * The view needs the fragment_qr_code_installation layout tag on its root, or the mapper throws.
   */
  public static FragmentQrCodeInstallationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQrCodeInstallationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_qr_code_installation.
    return (FragmentQrCodeInstallationBinding)bind(component, view, R.layout.fragment_qr_code_installation);
  }
}
