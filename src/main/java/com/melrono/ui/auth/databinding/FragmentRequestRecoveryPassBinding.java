/*
 * Declares the binding for the fragment_request_recovery_pass layout: public final references to
 * six views and two bindable variables, layoutStatus and actionHandler. The views are the email
 * field, icon and input layout, plus the progress bar, send button and toolbar. Setters are
 * abstract, so a subclass decides how a new value reaches the views, while the getters only return
 * the stored field. Every static inflate and bind overload resolves through ViewDataBinding with
 * R.layout.fragment_request_recovery_pass.
 */
package com.melrono.ui.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.ui.auth.R;
import com.melrono.ui.base.handler.SubmitActionHandler;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentRequestRecoveryPassBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText emailEditText;

  @NonNull
  public final AppCompatImageView emailIcon;

  @NonNull
  public final TextInputLayout emailInput;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the subclass's setter; reading it through getLayoutStatus does not make pending
   * bindings run.
   */
  @Bindable
  protected int mLayoutStatus;

  @Bindable
  protected SubmitActionHandler mActionHandler;

  /**
   * Takes views already located by a subclass and keeps them in public final fields;
   * _localFieldCount is passed straight to ViewDataBinding.
   */
  protected FragmentRequestRecoveryPassBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText emailEditText, AppCompatImageView emailIcon,
      TextInputLayout emailInput, ProgressBar progressBar, Button sendButton, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailEditText = emailEditText;
    this.emailIcon = emailIcon;
    this.emailInput = emailInput;
    this.progressBar = progressBar;
    this.sendButton = sendButton;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so the implementation can record the change and request a rebind; writing
   * mLayoutStatus directly skips that step.
   */
  public abstract void setLayoutStatus(int layoutStatus);

  public int getLayoutStatus() {
    return mLayoutStatus;
  }

  public abstract void setActionHandler(@Nullable SubmitActionHandler actionHandler);

  /**
   * May return null, since setActionHandler accepts null.
   */
  public SubmitActionHandler getActionHandler() {
    return mActionHandler;
  }

  @NonNull
  public static FragmentRequestRecoveryPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Serves callers that pass a binding component explicitly; the three-argument overload passes
   * DataBindingUtil.getDefaultComponent() instead.
   */
  @Deprecated
  @NonNull
  public static FragmentRequestRecoveryPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRequestRecoveryPassBinding>inflateInternal(inflater, R.layout.fragment_request_recovery_pass, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRequestRecoveryPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRequestRecoveryPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the view is created with no parent and no container layout
    // params.
    return ViewDataBinding.<FragmentRequestRecoveryPassBinding>inflateInternal(inflater, R.layout.fragment_request_recovery_pass, null, false, component);
  }

  public static FragmentRequestRecoveryPassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from fragment_request_recovery_pass and casts the result to this type.
   */
  @Deprecated
  public static FragmentRequestRecoveryPassBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRequestRecoveryPassBinding)bind(component, view, R.layout.fragment_request_recovery_pass);
  }
}
