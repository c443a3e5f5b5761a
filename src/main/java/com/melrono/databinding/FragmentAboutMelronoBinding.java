/*
 * Declares the typed view holder for fragment_about_melrono: six buttons, a divider View and two
 * text views, all final and set once by the constructor. Static inflate overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and hand off to the deprecated
 * overloads, which pass the layout id to ViewDataBinding.inflateInternal. The two bind overloads
 * follow the same path through ViewDataBinding.bind. Callers set text and click handling directly
 * on the fields.
 */
package com.melrono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.R;

/**
 * Binding for fragment_about_melrono: nine id'd views, with no bindable variables.
 */
public abstract class FragmentAboutMelronoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnContract;

  @NonNull
  public final AppCompatButton btnFb;

  @NonNull
  public final AppCompatButton btnGooglePlay;

  /**
   * Held as a plain View, so only base View methods such as setVisibility are available on it
   * without a cast.
   */
  @NonNull
  public final View btnGooglePlayDelimeter;

  @NonNull
  public final AppCompatButton btnPrivacyPolicy;

  @NonNull
  public final AppCompatButton btnSite;

  @NonNull
  public final AppCompatButton btnVk;

  @NonNull
  public final TextView tvBuild;

  @NonNull
  public final TextView tvVersion;

  /**
   * Parameters come in alphabetical field order, and each view is stored once after the base
   * constructor records the component and root.
   */
  protected FragmentAboutMelronoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnContract, AppCompatButton btnFb, AppCompatButton btnGooglePlay,
      View btnGooglePlayDelimeter, AppCompatButton btnPrivacyPolicy, AppCompatButton btnSite,
      AppCompatButton btnVk, TextView tvBuild, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContract = btnContract;
    this.btnFb = btnFb;
    this.btnGooglePlay = btnGooglePlay;
    this.btnGooglePlayDelimeter = btnGooglePlayDelimeter;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnSite = btnSite;
    this.btnVk = btnVk;
    this.tvBuild = tvBuild;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static FragmentAboutMelronoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutMelronoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's root and attachToRoot go to LayoutInflater: a non-null root supplies layout
    // params, and true also adds the view to it.
    return ViewDataBinding.<FragmentAboutMelronoBinding>inflateInternal(inflater, R.layout.fragment_about_melrono, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAboutMelronoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutMelronoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the view detached.
    return ViewDataBinding.<FragmentAboutMelronoBinding>inflateInternal(inflater, R.layout.fragment_about_melrono, null, false, component);
  }

  @NonNull
  public static FragmentAboutMelronoBinding bind(@NonNull View view) {
    // Uses the component installed with DataBindingUtil.setDefaultComponent, or null if none was
    // installed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutMelronoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_about_melrono, because that layout id picks the binding
    // class and the result is cast to this type.
    return (FragmentAboutMelronoBinding)bind(component, view, R.layout.fragment_about_melrono);
  }
}
