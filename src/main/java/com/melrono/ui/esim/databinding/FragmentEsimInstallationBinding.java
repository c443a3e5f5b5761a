/*
 * Exposes the four option rows of the installation screen as typed fields and offers static
 * factories that create the binding. Each inflate overload passes the fragment_esim_installation
 * layout id to ViewDataBinding.inflateInternal, and bind passes it to the base bind. The concrete
 * object comes from the layout-to-binding lookup, which in this module is DataBinderMapperImpl
 * returning FragmentEsimInstallationBindingImpl. Subclasses hand the already located views to the
 * protected constructor, so each field is set once and is final.
 */
package com.melrono.ui.esim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.ui.esim.R;

/**
 * Binding for the fragment_esim_installation layout: the installation options.
 */
public abstract class FragmentEsimInstallationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activateSim;

  @NonNull
  public final LinearLayout installManual;

  @NonNull
  public final LinearLayout installQr;

  @NonNull
  public final LinearLayout showFaq;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the Impl passes 0.
   */
  protected FragmentEsimInstallationBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout activateSim, LinearLayout installManual, LinearLayout installQr, LinearLayout showFaq) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activateSim = activateSim;
    this.installManual = installManual;
    this.installQr = installQr;
    this.showFaq = showFaq;
  }

  @NonNull
  public static FragmentEsimInstallationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEsimInstallationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEsimInstallationBinding>inflateInternal(inflater, R.layout.fragment_esim_installation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEsimInstallationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEsimInstallationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not added to any view group,
    // and the caller must attach it.
    return ViewDataBinding.<FragmentEsimInstallationBinding>inflateInternal(inflater, R.layout.fragment_esim_installation, null, false, component);
  }

  /**
   * The view must be the root of a fragment_esim_installation inflation carrying its layout tag;
   * otherwise the mapper returns null or throws.
   */
  public static FragmentEsimInstallationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEsimInstallationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_esim_installation.
    return (FragmentEsimInstallationBinding)bind(component, view, R.layout.fragment_esim_installation);
  }
}
