/*
 * Typed view holder for the activity_invalid_installation layout, exposing its two Button views as
 * final fields set by the constructor. The inflate and bind overloads mirror one another. The
 * forms without a component add DataBindingUtil's default component and delegate to the deprecated
 * forms. Those inflate or bind by R.layout.activity_invalid_installation through ViewDataBinding.
 */
package com.melrono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.R;

public abstract class ActivityInvalidInstallationBinding extends ViewDataBinding {
  /**
   * A button labelled for install via Google Play; this class sets no listener on it.
   */
  @NonNull
  public final Button installViaGooglePlay;

  @NonNull
  public final Button installViaOfficialSite;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and both buttons are stored as given, with
   * no null check.
   */
  protected ActivityInvalidInstallationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button installViaGooglePlay, Button installViaOfficialSite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.installViaGooglePlay = installViaGooglePlay;
    this.installViaOfficialSite = installViaOfficialSite;
  }

  @NonNull
  public static ActivityInvalidInstallationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's root and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_invalid_installation, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityInvalidInstallationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_invalid_installation under root and returns its
    // binding, typed as this class.
    return ViewDataBinding.<ActivityInvalidInstallationBinding>inflateInternal(inflater, R.layout.activity_invalid_installation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvalidInstallationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_invalid_installation, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityInvalidInstallationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ActivityInvalidInstallationBinding>inflateInternal(inflater, R.layout.activity_invalid_installation, null, false, component);
  }

  public static ActivityInvalidInstallationBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityInvalidInstallationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the inherited bind result for this layout's id to this class.
    return (ActivityInvalidInstallationBinding)bind(component, view, R.layout.activity_invalid_installation);
  }
}
