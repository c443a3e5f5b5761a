/*
 * Data-binding base for the rules-checkbox layout, holding typed references to its checkbox and
 * text view. Its static factories either inflate the layout fresh or attach to an already inflated
 * view. The short overloads pass DataBindingUtil's default component on to the deprecated longer
 * ones, which all resolve the same layout resource.
 */
package com.melrono.ui.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.ui.auth.R;

public abstract class ViewRulesCheckboxBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox iConfirmCheckbox;

  @NonNull
  public final TextView iConfirmText;

  /**
   * Receives the two views already located by the subclass, so both final fields are set once and
   * are never null afterwards.
   */
  protected ViewRulesCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox iConfirmCheckbox, TextView iConfirmText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iConfirmCheckbox = iConfirmCheckbox;
    this.iConfirmText = iConfirmText;
  }

  @NonNull
  public static ViewRulesCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRulesCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the parent only supplies layout parameters;
    // with true, the inflated view is also added to it.
    return ViewDataBinding.<ViewRulesCheckboxBinding>inflateInternal(inflater, R.layout.view_rules_checkbox, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRulesCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRulesCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view that takes no layout parameters
    // from any parent.
    return ViewDataBinding.<ViewRulesCheckboxBinding>inflateInternal(inflater, R.layout.view_rules_checkbox, null, false, component);
  }

  public static ViewRulesCheckboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRulesCheckboxBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view inflated elsewhere, resolving the binding against the same layout resource
    // that the inflate overloads use.
    return (ViewRulesCheckboxBinding)bind(component, view, R.layout.view_rules_checkbox);
  }
}
