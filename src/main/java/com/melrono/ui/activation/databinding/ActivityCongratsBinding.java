/*
 * Exposes the views of the activity_congrats layout that the activity uses, plus the handler
 * variable the layout reads, and creates bindings either by inflating the layout or by wrapping a
 * view already inflated from it. Each overload without a component forwards to its twin that takes
 * one, passing DataBindingUtil's default component, so every path ends in inflateInternal or bind
 * with R.layout.activity_congrats. The concrete subclass fills the view fields and turns a set
 * handler into the button's click listener.
 */
package com.melrono.ui.activation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.ui.activation.R;
import com.melrono.ui.leaflet.CongratsActionHandler;

/**
 * Binding for the activity_congrats layout: title, the confirm button and the handler of its
 * click.
 */
public abstract class ActivityCongratsBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView title;

  /**
   * Written through setActionHandler, which also flags the binding dirty and schedules a rebind;
   * assigning the field alone would leave the button's listener as it was.
   */
  @Bindable
  protected CongratsActionHandler mActionHandler;

  protected ActivityCongratsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.title = title;
  }

  public abstract void setActionHandler(@Nullable CongratsActionHandler actionHandler);

  @Nullable
  public CongratsActionHandler getActionHandler() {
    return mActionHandler;
  }

  @NonNull
  public static ActivityCongratsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCongratsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params; the returned root is not
    // added to it.
    return ViewDataBinding.<ActivityCongratsBinding>inflateInternal(inflater, R.layout.activity_congrats, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCongratsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCongratsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCongratsBinding>inflateInternal(inflater, R.layout.activity_congrats, null, false, component);
  }

  public static ActivityCongratsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCongratsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCongratsBinding)bind(component, view, R.layout.activity_congrats);
  }
}
