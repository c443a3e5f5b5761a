/*
 * Holds typed references to the ten views of the fragment_preferences layout: eight LinearLayout
 * rows, a TextView label and an AppCompatButton. It also provides the static factories that build
 * or attach the binding. The inflate overloads all delegate to ViewDataBinding.inflateInternal
 * with that layout id. The bind overloads wrap a view tree that was already inflated, and the
 * short forms fill in DataBindingUtil's default component. The protected constructor only stores
 * the views it receives, so a concrete subclass decides which view becomes which field.
 */
package com.melrono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.R;

/**
 * Instances come from the static inflate and bind methods, because the class is abstract and its
 * constructor protected.
 */
public abstract class FragmentPreferencesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout prefsAuth;

  @NonNull
  public final LinearLayout prefsDeleteAccount;

  @NonNull
  public final LinearLayout prefsLanguage;

  @NonNull
  public final TextView prefsLanguageLabel;

  @NonNull
  public final AppCompatButton prefsLogout;

  @NonNull
  public final LinearLayout prefsNotifications;

  @NonNull
  public final LinearLayout prefsPassport;

  @NonNull
  public final LinearLayout prefsPassword;

  @NonNull
  public final LinearLayout prefsProfile;

  @NonNull
  public final LinearLayout prefsSimCard;

  /**
   * Stores each view without checking it; _localFieldCount goes to ViewDataBinding, which sizes
   * its observed-field table from it.
   */
  protected FragmentPreferencesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout prefsAuth, LinearLayout prefsDeleteAccount, LinearLayout prefsLanguage,
      TextView prefsLanguageLabel, AppCompatButton prefsLogout, LinearLayout prefsNotifications,
      LinearLayout prefsPassport, LinearLayout prefsPassword, LinearLayout prefsProfile,
      LinearLayout prefsSimCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.prefsAuth = prefsAuth;
    this.prefsDeleteAccount = prefsDeleteAccount;
    this.prefsLanguage = prefsLanguage;
    this.prefsLanguageLabel = prefsLanguageLabel;
    this.prefsLogout = prefsLogout;
    this.prefsNotifications = prefsNotifications;
    this.prefsPassport = prefsPassport;
    this.prefsPassword = prefsPassword;
    this.prefsProfile = prefsProfile;
    this.prefsSimCard = prefsSimCard;
  }

  /**
   * attachToRoot true adds the tree to root; false only borrows root's layout parameters, as
   * LayoutInflater does.
   */
  @NonNull
  public static FragmentPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller choose the binding component; a null component is forwarded as is.
   */
  @NonNull
  @Deprecated
  public static FragmentPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPreferencesBinding>inflateInternal(inflater, R.layout.fragment_preferences, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attach, so the returned root has no container until the
   * caller adds it.
   */
  @NonNull
  @Deprecated
  public static FragmentPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPreferencesBinding>inflateInternal(inflater, R.layout.fragment_preferences, null, false, component);
  }

  /**
   * Attaches to an existing view tree from fragment_preferences instead of inflating another.
   */
  public static FragmentPreferencesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreferencesBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding from ViewDataBinding.bind to this layout's type.
    return (FragmentPreferencesBinding)bind(component, view, R.layout.fragment_preferences);
  }
}
