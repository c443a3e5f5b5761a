/*
 * Exposes the views of the manual installation screen as typed fields. These are two LinearLayout
 * areas, the TextViews holding the SM-DP+ address and the activation code, and the settings and
 * activation Buttons. The inflate overloads pass the fragment_manual_installation id to
 * ViewDataBinding.inflateInternal. bind passes the same id to the base bind. The concrete object
 * is created by the layout lookup, which in this module is DataBinderMapperImpl constructing
 * FragmentManualInstallationBindingImpl. The protected constructor receives the views already
 * located and stores each one in a final field.
 */
package com.melrono.ui.esim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.ui.esim.R;

/**
 * Binding for the fragment_manual_installation layout: the SM-DP+ address, the activation code and the settings and activation buttons.
 */
public abstract class FragmentManualInstallationBinding extends ViewDataBinding {
  @NonNull
  public final Button activateSim;

  @NonNull
  public final LinearLayout activationCodeArea;

  @NonNull
  public final TextView activationCodeValue;

  @NonNull
  public final Button openSettings;

  @NonNull
  public final LinearLayout smdpArea;

  @NonNull
  public final TextView smdpValue;

  /**
   * The parameters follow alphabetical order, not layout order, so a subclass must match views to
   * parameters by name.
   */
  protected FragmentManualInstallationBinding(Object _bindingComponent, View _root, int _localFieldCount, Button activateSim, LinearLayout activationCodeArea, TextView activationCodeValue, Button openSettings, LinearLayout smdpArea, TextView smdpValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activateSim = activateSim;
    this.activationCodeArea = activationCodeArea;
    this.activationCodeValue = activationCodeValue;
    this.openSettings = openSettings;
    this.smdpArea = smdpArea;
    this.smdpValue = smdpValue;
  }

  @NonNull
  public static FragmentManualInstallationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component returned by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManualInstallationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; root may be null only with
    // false.
    return ViewDataBinding.<FragmentManualInstallationBinding>inflateInternal(inflater, R.layout.fragment_manual_installation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentManualInstallationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManualInstallationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null, so layout parameters from a container are not applied and the view is
    // not attached.
    return ViewDataBinding.<FragmentManualInstallationBinding>inflateInternal(inflater, R.layout.fragment_manual_installation, null, false, component);
  }

  /**
   * Works only on a view inflated from fragment_manual_installation that still has its layout tag.
   */
  public static FragmentManualInstallationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentManualInstallationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_manual_installation.
    return (FragmentManualInstallationBinding)bind(component, view, R.layout.fragment_manual_installation);
  }
}
