/*
 * Gives typed access to an insurance item layout that has no views with ids and no variables, so
 * only getRoot() from the base class reaches its views. The inflate and bind overloads that lack a
 * component pass the default component and delegate. The overloads that take a component call the
 * data binding library with the item_insurance_tinkoff layout resource. Callers use this class to
 * create or wrap the layout.
 */
package com.melrono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.R;

public abstract class ItemInsuranceTinkoffBinding extends ViewDataBinding {
  /**
   * With no view fields, construction only hands the root and field count to the base class.
   */
  protected ItemInsuranceTinkoffBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemInsuranceTinkoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so the result matches the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_insurance_tinkoff, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemInsuranceTinkoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ItemInsuranceTinkoffBinding>inflateInternal(inflater, R.layout.item_insurance_tinkoff, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInsuranceTinkoffBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the detached overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_insurance_tinkoff, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemInsuranceTinkoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add getRoot() to a container.
    return ViewDataBinding.<ItemInsuranceTinkoffBinding>inflateInternal(inflater, R.layout.item_insurance_tinkoff, null, false, component);
  }

  public static ItemInsuranceTinkoffBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemInsuranceTinkoffBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the same layout resource; the cast narrows the library's general
    // binding type.
    return (ItemInsuranceTinkoffBinding)bind(component, view, R.layout.item_insurance_tinkoff);
  }
}
