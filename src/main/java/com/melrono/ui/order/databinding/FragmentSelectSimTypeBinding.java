/*
 * Exposes the views of the SIM type selection screen as typed final fields. These are the confirm
 * checkbox, the device support text, an error view, the next button, a progress bar, the scroll
 * view and the container for SIM types. The inflate overloads pass the fragment_select_sim_type id
 * to ViewDataBinding.inflateInternal, and bind passes it to the base bind, so the concrete binding
 * comes from the layout lookup of the ui.order module. A subclass supplies all seven views through
 * the protected constructor.
 */
package com.melrono.ui.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.ui.order.R;
import com.melrono.ui.views.NetworkResourceErrorView;

/**
 * Binding for the fragment_select_sim_type layout: the SIM types, the eSIM support note and checkbox, and the load progress and error views.
 */
public abstract class FragmentSelectSimTypeBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox confirmCheckbox;

  @NonNull
  public final TextView deviceSupportText;

  @NonNull
  public final NetworkResourceErrorView errorView;

  @NonNull
  public final Button nextStepButton;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout simTypesContainer;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches; the
   * seven views follow alphabetical field order.
   */
  protected FragmentSelectSimTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox confirmCheckbox, TextView deviceSupportText, NetworkResourceErrorView errorView, Button nextStepButton, ProgressBar progressView, ScrollView scrollView, LinearLayout simTypesContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmCheckbox = confirmCheckbox;
    this.deviceSupportText = deviceSupportText;
    this.errorView = errorView;
    this.nextStepButton = nextStepButton;
    this.progressView = progressView;
    this.scrollView = scrollView;
    this.simTypesContainer = simTypesContainer;
  }

  @NonNull
  public static FragmentSelectSimTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectSimTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through unchanged; true adds the inflated view to root.
    return ViewDataBinding.<FragmentSelectSimTypeBinding>inflateInternal(inflater, R.layout.fragment_select_sim_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectSimTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectSimTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root itself.
    return ViewDataBinding.<FragmentSelectSimTypeBinding>inflateInternal(inflater, R.layout.fragment_select_sim_type, null, false, component);
  }

  /**
   * Works only on a root inflated from fragment_select_sim_type that still carries its layout tag.
   */
  public static FragmentSelectSimTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component; the single-argument bind supplies the
   * default one.
   */
  @Deprecated
  public static FragmentSelectSimTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_select_sim_type.
    return (FragmentSelectSimTypeBinding)bind(component, view, R.layout.fragment_select_sim_type);
  }
}
