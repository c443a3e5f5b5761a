/*
 * Gives typed, final references to the fifteen views of the fragment_notification_settings layout:
 * ten SwitchView toggles, two TextViews and three LinearLayout containers. It also offers the
 * static factories that create the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that one layout id. The bind overloads wrap a view tree
 * that was already inflated from it, and the shorter forms only supply DataBindingUtil's default
 * component. The protected constructor just stores the views it is handed, so a concrete subclass
 * decides which view fills which field.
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
import com.melrono.ui.views.SwitchView;

/**
 * Callers obtain instances through the static inflate and bind methods, since the constructor is
 * protected and the class is abstract.
 */
public abstract class FragmentNotificationSettingsBinding extends ViewDataBinding {
  @NonNull
  public final SwitchView activeCallSwitch;

  @NonNull
  public final SwitchView audioSwitch;

  @NonNull
  public final SwitchView incomingCallSwitch;

  @NonNull
  public final SwitchView lowBalanceSwitch;

  @NonNull
  public final TextView lowBalanceValue;

  @NonNull
  public final LinearLayout lowBalanceValueContainer;

  @NonNull
  public final SwitchView promoSwitch;

  @NonNull
  public final SwitchView referralSwitch;

  @NonNull
  public final SwitchView serviceSwitch;

  @NonNull
  public final SwitchView smsSwitch;

  @NonNull
  public final LinearLayout systemSettingsContainer;

  @NonNull
  public final LinearLayout systemSettingsGroupContainer;

  @NonNull
  public final TextView systemSettingsText;

  @NonNull
  public final SwitchView techSupportAnnouncementsSwitch;

  @NonNull
  public final SwitchView techSupportChatSwitch;

  /**
   * Assigns each view as given, with no null or type check; _localFieldCount goes to
   * ViewDataBinding, which sizes its table of observed fields from it.
   */
  protected FragmentNotificationSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchView activeCallSwitch, SwitchView audioSwitch,
      SwitchView incomingCallSwitch, SwitchView lowBalanceSwitch, TextView lowBalanceValue,
      LinearLayout lowBalanceValueContainer, SwitchView promoSwitch, SwitchView referralSwitch,
      SwitchView serviceSwitch, SwitchView smsSwitch, LinearLayout systemSettingsContainer,
      LinearLayout systemSettingsGroupContainer, TextView systemSettingsText,
      SwitchView techSupportAnnouncementsSwitch, SwitchView techSupportChatSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeCallSwitch = activeCallSwitch;
    this.audioSwitch = audioSwitch;
    this.incomingCallSwitch = incomingCallSwitch;
    this.lowBalanceSwitch = lowBalanceSwitch;
    this.lowBalanceValue = lowBalanceValue;
    this.lowBalanceValueContainer = lowBalanceValueContainer;
    this.promoSwitch = promoSwitch;
    this.referralSwitch = referralSwitch;
    this.serviceSwitch = serviceSwitch;
    this.smsSwitch = smsSwitch;
    this.systemSettingsContainer = systemSettingsContainer;
    this.systemSettingsGroupContainer = systemSettingsGroupContainer;
    this.systemSettingsText = systemSettingsText;
    this.techSupportAnnouncementsSwitch = techSupportAnnouncementsSwitch;
    this.techSupportChatSwitch = techSupportChatSwitch;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters, as with LayoutInflater itself.
   */
  @NonNull
  public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller pass its own binding component instead of the default one; a null component is
   * forwarded unchanged.
   */
  @NonNull
  @Deprecated
  public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationSettingsBinding>inflateInternal(inflater, R.layout.fragment_notification_settings, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view has no container layout parameters until
   * the caller adds it somewhere.
   */
  @NonNull
  public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationSettingsBinding>inflateInternal(inflater, R.layout.fragment_notification_settings, null, false, component);
  }

  /**
   * Use this when the view tree already exists, for example a fragment root inflated elsewhere,
   * instead of inflating a second copy.
   */
  public static FragmentNotificationSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding, hence the cast to this layout's type.
    return (FragmentNotificationSettingsBinding)bind(component, view, R.layout.fragment_notification_settings);
  }
}
