/*
 * Holds typed references to the views of the fragment_redirect_complete layout: the gateway number
 * and incoming rate text, the autostart section, and the redirect, test call and disable buttons.
 * The static inflate and bind factories go through ViewDataBinding and return
 * FragmentRedirectCompleteBindingImpl. That subclass finds each view by slot and passes it to the
 * protected constructor, which stores it in a public final field for callers.
 */
package com.melrono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.R;

public abstract class FragmentRedirectCompleteBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout autostartContainer;

  @NonNull
  public final TextView description;

  @NonNull
  public final Button disableRedirectButton;

  @NonNull
  public final Button enableAutostartButton;

  @NonNull
  public final TextView gatewayNumber;

  @NonNull
  public final TextView incomingRate;

  /**
   * Declared as an AppCompatButton, so callers can use button APIs on it directly, unlike the
   * plain TextView fields.
   */
  @NonNull
  public final AppCompatButton mmiError;

  @NonNull
  public final Button redirectAllButton;

  @NonNull
  public final TextView redirectTitle;

  @NonNull
  public final Button testCallButton;

  /**
   * Parameters are matched by position. The six Button and TextView parameters share types, so a
   * reordering compiles but wires the wrong views.
   */
  protected FragmentRedirectCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout autostartContainer, TextView description,
      Button disableRedirectButton, Button enableAutostartButton, TextView gatewayNumber,
      TextView incomingRate, AppCompatButton mmiError, Button redirectAllButton,
      TextView redirectTitle, Button testCallButton) {
    // _localFieldCount is the number of observable fields tracked. The subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.autostartContainer = autostartContainer;
    this.description = description;
    this.disableRedirectButton = disableRedirectButton;
    this.enableAutostartButton = enableAutostartButton;
    this.gatewayNumber = gatewayNumber;
    this.incomingRate = incomingRate;
    this.mmiError = mmiError;
    this.redirectAllButton = redirectAllButton;
    this.redirectTitle = redirectTitle;
    this.testCallButton = testCallButton;
  }

  @NonNull
  public static FragmentRedirectCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedirectCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_redirect_complete, attaching it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentRedirectCompleteBinding>inflateInternal(inflater, R.layout.fragment_redirect_complete, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRedirectCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedirectCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached tree for the caller to attach.
    return ViewDataBinding.<FragmentRedirectCompleteBinding>inflateInternal(inflater, R.layout.fragment_redirect_complete, null, false, component);
  }

  @NonNull
  public static FragmentRedirectCompleteBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated from fragment_redirect_complete.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedirectCompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds by that layout id, then narrows the result to this type.
    return (FragmentRedirectCompleteBinding)bind(component, view, R.layout.fragment_redirect_complete);
  }
}
