/*
 * Typed binding for the fragment_confirm_redirect layout. It exposes the description text, the SMS
 * code field and its TextInputLayout, the progress bar and the send button as final fields.
 * Callers either inflate the layout or wrap an existing view. The shorter overloads forward to the
 * component-taking ones with DataBindingUtil's default component, and those pass the layout id to
 * ViewDataBinding.
 */
package com.melrono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.R;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentConfirmRedirectBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final AppCompatEditText smsCodeEditText;

  @NonNull
  public final TextInputLayout smsCodeInput;

  /**
   * Called by a concrete subclass with views it has already found; _localFieldCount tells the base
   * class how many observable fields to track.
   */
  protected FragmentConfirmRedirectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, ProgressBar progressBar, Button sendButton,
      AppCompatEditText smsCodeEditText, TextInputLayout smsCodeInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.progressBar = progressBar;
    this.sendButton = sendButton;
    this.smsCodeEditText = smsCodeEditText;
    this.smsCodeInput = smsCodeInput;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentConfirmRedirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * In these deprecated overloads the component parameter is typed as Object.
   */
  @Deprecated
  @NonNull
  public static FragmentConfirmRedirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConfirmRedirectBinding>inflateInternal(inflater, R.layout.fragment_confirm_redirect, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent and no attachment, leaving placement to the caller.
   */
  @NonNull
  public static FragmentConfirmRedirectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConfirmRedirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConfirmRedirectBinding>inflateInternal(inflater, R.layout.fragment_confirm_redirect, null, false, component);
  }

  /**
   * Use for a view that was already inflated from fragment_confirm_redirect.
   */
  @NonNull
  public static FragmentConfirmRedirectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConfirmRedirectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentConfirmRedirectBinding)bind(component, view, R.layout.fragment_confirm_redirect);
  }
}
