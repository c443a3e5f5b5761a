/*
 * Declares the binding for the fragment_auth layout: public final references to five views and
 * three bindable variables (layoutStatus, actionHandler, keyboardVisible). Setters are abstract,
 * so a subclass such as FragmentAuthBindingImpl stores the value, marks it dirty and schedules a
 * rebind, while the getters just read the protected field. Every static inflate and bind overload
 * ends in a ViewDataBinding call keyed by R.layout.fragment_auth.
 */
package com.melrono.ui.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.melrono.ui.auth.R;
import com.melrono.ui.base.handler.SubmitActionHandler;
import com.facebook.login.widget.LoginButton;

public abstract class FragmentAuthBinding extends ViewDataBinding {
  /**
   * Wraps the ViewStub rather than the view it inflates; the implementation forwards actionHandler
   * and layoutStatus to the stub's own binding only once the stub reports it is inflated.
   */
  @NonNull
  public final ViewStubProxy authLoginPasswordStub;

  @NonNull
  public final LoginButton facebookButton;

  @NonNull
  public final FrameLayout googleButtonContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatButton submitButton;

  /**
   * The implementation compares this with 1: at 1 the progress bar shows and the submit button,
   * spacer and social buttons are hidden, and any other value reverses that.
   */
  @Bindable
  protected int mLayoutStatus;

  @Bindable
  protected SubmitActionHandler mActionHandler;

  /**
   * Only matters while layoutStatus is not 1, where true hides both the Facebook button and the
   * Google button container.
   */
  @Bindable
  protected boolean mKeyboardVisible;

  /**
   * Receives views already located by the subclass; _localFieldCount is how many observable fields
   * the base tracks, and FragmentAuthBindingImpl passes 0.
   */
  protected FragmentAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy authLoginPasswordStub, LoginButton facebookButton,
      FrameLayout googleButtonContainer, ProgressBar progressBar, AppCompatButton submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authLoginPasswordStub = authLoginPasswordStub;
    this.facebookButton = facebookButton;
    this.googleButtonContainer = googleButtonContainer;
    this.progressBar = progressBar;
    this.submitButton = submitButton;
  }

  /**
   * Abstract so the subclass can set a dirty bit and request a rebind; assigning mLayoutStatus
   * directly would leave the views unchanged.
   */
  public abstract void setLayoutStatus(int layoutStatus);

  public int getLayoutStatus() {
    return mLayoutStatus;
  }

  public abstract void setActionHandler(@Nullable SubmitActionHandler actionHandler);

  public SubmitActionHandler getActionHandler() {
    return mActionHandler;
  }

  public abstract void setKeyboardVisible(boolean keyboardVisible);

  public boolean getKeyboardVisible() {
    return mKeyboardVisible;
  }

  @NonNull
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthBinding>inflateInternal(inflater, R.layout.fragment_auth, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root with false means the inflated view gets no parent and no layout params from a
   * container.
   */
  @Deprecated
  @NonNull
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthBinding>inflateInternal(inflater, R.layout.fragment_auth, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_auth and uses the default binding component.
   */
  public static FragmentAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAuthBinding)bind(component, view, R.layout.fragment_auth);
  }
}
