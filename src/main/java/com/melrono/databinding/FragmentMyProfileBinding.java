/*
 * Holds typed references to the views of the fragment_my_profile layout, plus one bindable
 * MyProfileActionHandler. The views are the scroll container, the inner linear layout, the
 * first-name, last-name, email and phone fields (each as a TextInputLayout and an
 * AppCompatEditText) and the save button. The inflate and bind overloads without a component
 * argument forward DataBindingUtil's default component to inflateInternal or the inherited bind
 * for this layout. The concrete subclass implements setActionHandler.
 */
package com.melrono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.R;
import com.melrono.ui.profile.MyProfileActionHandler;
import com.melrono.ui.views.DeepScrollView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentMyProfileBinding extends ViewDataBinding {
  /**
   * Read by the subclass on each rebind to wire the save button; null until setActionHandler is
   * called.
   */
  @Bindable
  protected MyProfileActionHandler mActionHandler;

  public final AppCompatEditText emailEditText;

  public final TextInputLayout emailInput;

  public final AppCompatEditText firstNameEditText;

  public final TextInputLayout firstNameInput;

  /**
   * This is the layout's root view; the subclass takes it from slot 0 of the mapped array.
   */
  public final DeepScrollView inputsScrollView;

  public final AppCompatEditText lastNameEditText;

  public final TextInputLayout lastNameInput;

  public final LinearLayout layout;

  public final AppCompatEditText phoneEditText;

  public final TextInputLayout phoneInput;

  public final Button saveButton;

  /**
   * Several parameters share a type, so the subclass must pass views in exactly this order; a
   * swapped pair would still compile but bind the wrong view.
   */
  protected FragmentMyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText emailEditText, TextInputLayout emailInput,
      AppCompatEditText firstNameEditText, TextInputLayout firstNameInput,
      DeepScrollView inputsScrollView, AppCompatEditText lastNameEditText,
      TextInputLayout lastNameInput, LinearLayout layout, AppCompatEditText phoneEditText,
      TextInputLayout phoneInput, Button saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailEditText = emailEditText;
    this.emailInput = emailInput;
    this.firstNameEditText = firstNameEditText;
    this.firstNameInput = firstNameInput;
    this.inputsScrollView = inputsScrollView;
    this.lastNameEditText = lastNameEditText;
    this.lastNameInput = lastNameInput;
    this.layout = layout;
    this.phoneEditText = phoneEditText;
    this.phoneInput = phoneInput;
    this.saveButton = saveButton;
  }

  /**
   * Implementations store the handler and schedule a rebind. The save button's listener changes
   * only when that rebind runs, not during this call.
   */
  public abstract void setActionHandler(@Nullable MyProfileActionHandler actionHandler);

  @Nullable
  public MyProfileActionHandler getActionHandler() {
    return mActionHandler;
  }

  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument variant below, both with the
    // fragment_my_profile layout id.
    return ViewDataBinding.<FragmentMyProfileBinding>inflateInternal(inflater, R.layout.fragment_my_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyProfileBinding>inflateInternal(inflater, R.layout.fragment_my_profile, null, false, component);
  }

  /**
   * Binds an existing view from fragment_my_profile instead of inflating one; use it when the view
   * was created separately.
   */
  public static FragmentMyProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyProfileBinding)bind(component, view, R.layout.fragment_my_profile);
  }
}
