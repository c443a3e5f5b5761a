/*
 * Gives typed access to the four named views of the fragment_request_redirect layout: the phone
 * number input and its edit text, the progress bar and the send button. Static inflate and bind
 * overloads fill in the default binding component when none is given and hand the fixed layout id
 * to ViewDataBinding, so any result carries these fields. The root ScrollView has no field here.
 */
package com.melrono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Only views with ids become fields; the root is held by the subclass instead.
 */
public abstract class FragmentRequestRedirectBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText phoneNumberEditText;

  @NonNull
  public final TextInputLayout phoneNumberInput;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button sendButton;

  /**
   * Assignment only: the subclass finds and casts the views before calling this.
   */
  protected FragmentRequestRedirectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText phoneNumberEditText, TextInputLayout phoneNumberInput,
      ProgressBar progressBar, Button sendButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneNumberEditText = phoneNumberEditText;
    this.phoneNumberInput = phoneNumberInput;
    this.progressBar = progressBar;
    this.sendButton = sendButton;
  }

  @NonNull
  public static FragmentRequestRedirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRequestRedirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRequestRedirectBinding>inflateInternal(inflater, R.layout.fragment_request_redirect, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRequestRedirectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRequestRedirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentRequestRedirectBinding>inflateInternal(inflater, R.layout.fragment_request_redirect, null, false, component);
  }

  public static FragmentRequestRedirectBinding bind(@NonNull View view) {
    // Reuses an existing hierarchy of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRequestRedirectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the layout id matching this class.
    return (FragmentRequestRedirectBinding)bind(component, view, R.layout.fragment_request_redirect);
  }
}
