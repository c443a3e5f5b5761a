/*
 * Holds typed references to the views of the fragment_reactivate_sim layout: the ICCID and PUK
 * input fields with their wrappers, plus the scan and activate buttons. The static inflate and
 * bind factories go through ViewDataBinding and return FragmentReactivateSimBindingImpl. That
 * subclass finds each view and passes it to the protected constructor, which stores it in a public
 * final field. Unlike the rates layout, the root view is exposed here as deepScrollView.
 */
package com.melrono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.R;
import com.melrono.ui.views.DeepScrollView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentReactivateSimBinding extends ViewDataBinding {
  @NonNull
  public final Button activateSimButton;

  /**
   * In FragmentReactivateSimBindingImpl this field receives slot 0, the root of the inflated tree,
   * so it is the same view that getRoot returns.
   */
  @NonNull
  public final DeepScrollView deepScrollView;

  @NonNull
  public final AppCompatEditText iccidEditText;

  @NonNull
  public final TextInputLayout iccidInput;

  @NonNull
  public final AppCompatEditText pukEditText;

  @NonNull
  public final TextInputLayout pukInput;

  @NonNull
  public final AppCompatButton scanSimButton;

  /**
   * The parameters are positional. Two TextInputLayout and two AppCompatEditText parameters share
   * a type, so swapping iccid and puk would compile and bind the wrong fields.
   */
  protected FragmentReactivateSimBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button activateSimButton, DeepScrollView deepScrollView,
      AppCompatEditText iccidEditText, TextInputLayout iccidInput, AppCompatEditText pukEditText,
      TextInputLayout pukInput, AppCompatButton scanSimButton) {
    // _localFieldCount sets how many observable fields the base class tracks. The subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.activateSimButton = activateSimButton;
    this.deepScrollView = deepScrollView;
    this.iccidEditText = iccidEditText;
    this.iccidInput = iccidInput;
    this.pukEditText = pukEditText;
    this.pukInput = pukInput;
    this.scanSimButton = scanSimButton;
  }

  @NonNull
  public static FragmentReactivateSimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReactivateSimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_reactivate_sim and attaches it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentReactivateSimBinding>inflateInternal(inflater, R.layout.fragment_reactivate_sim, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReactivateSimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReactivateSimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree for the caller to place.
    return ViewDataBinding.<FragmentReactivateSimBinding>inflateInternal(inflater, R.layout.fragment_reactivate_sim, null, false, component);
  }

  @NonNull
  public static FragmentReactivateSimBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated. It should come from fragment_reactivate_sim, because
    // the lookup is keyed by that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReactivateSimBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base class's ViewDataBinding result to this type.
    return (FragmentReactivateSimBinding)bind(component, view, R.layout.fragment_reactivate_sim);
  }
}
