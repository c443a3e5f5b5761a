/*
 * Exposes the title and value TextViews of view_visa_calculator_result as final fields, and offers
 * static factories that inflate that layout or wrap an existing view. The non-deprecated overloads
 * add DataBindingUtil's default component and forward to the deprecated ones. Those call into
 * ViewDataBinding with R.layout.view_visa_calculator_result.
 */
package com.melrono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.R;

/**
 * Binding for view_visa_calculator_result: one title/value row, with no bindable variables.
 */
public abstract class ViewVisaCalculatorResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  /**
   * Receives the two TextViews resolved by a subclass and passes the component, root and field
   * count to ViewDataBinding.
   */
  protected ViewVisaCalculatorResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.value = value;
  }

  /**
   * Inflates under root. If attachToRoot is false, root only lends layout parameters and the
   * caller attaches the returned root view.
   */
  @NonNull
  public static ViewVisaCalculatorResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All parent-taking inflation ends here, with the caller's component passed through.
   */
  @NonNull
  @Deprecated
  public static ViewVisaCalculatorResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewVisaCalculatorResultBinding>inflateInternal(inflater, R.layout.view_visa_calculator_result, root, attachToRoot, component);
  }

  /**
   * Parentless inflation; the root view receives layout parameters only when later added to a
   * container.
   */
  @NonNull
  public static ViewVisaCalculatorResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null root and attachToRoot false, as the overload above expects.
   */
  @NonNull
  @Deprecated
  public static ViewVisaCalculatorResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewVisaCalculatorResultBinding>inflateInternal(inflater, R.layout.view_visa_calculator_result, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout, with the default component.
   */
  @NonNull
  public static ViewVisaCalculatorResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast succeeds only when the binding found for view_visa_calculator_result is a subclass of
   * this class.
   */
  @NonNull
  @Deprecated
  public static ViewVisaCalculatorResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewVisaCalculatorResultBinding)bind(component, view, R.layout.view_visa_calculator_result);
  }
}
