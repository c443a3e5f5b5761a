/*
 * Typed view holder for activity_license_agreement. It exposes the toolbar view and one bindable
 * CharSequence, userAgreement. Its setter is abstract, so the subclass both stores the text and
 * schedules the rebind that shows it. The getter reads the protected field directly. Static
 * inflate and bind overloads add DataBindingUtil's default component and delegate to deprecated
 * forms that work by layout id.
 */
package com.melrono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.R;

public abstract class ActivityLicenseAgreementBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  /**
   * Marked Bindable so change notifications can name it; it stays null until setUserAgreement
   * stores a value.
   */
  @Bindable
  protected CharSequence mUserAgreement;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the toolbar is stored without a null
   * check.
   */
  protected ActivityLicenseAgreementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the value and request a rebind so the layout's text follows it.
   */
  public abstract void setUserAgreement(@Nullable CharSequence userAgreement);

  @Nullable
  public CharSequence getUserAgreement() {
    // Returns the last stored value, or null if none was set.
    return mUserAgreement;
  }

  @NonNull
  public static ActivityLicenseAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's root and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_license_agreement, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityLicenseAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_license_agreement and returns the binding, typed
    // as this class.
    return ViewDataBinding.<ActivityLicenseAgreementBinding>inflateInternal(inflater, R.layout.activity_license_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLicenseAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_license_agreement, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityLicenseAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ActivityLicenseAgreementBinding>inflateInternal(inflater, R.layout.activity_license_agreement, null, false, component);
  }

  public static ActivityLicenseAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityLicenseAgreementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the inherited bind result for this layout to this class.
    return (ActivityLicenseAgreementBinding)bind(component, view, R.layout.activity_license_agreement);
  }
}
