/*
 * Holds typed references to the views of the view_delivery_method layout, and offers static
 * factories that either inflate that layout or bind to a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or bind, keyed by R.layout.view_delivery_method.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.melrono.ui.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.ui.order.R;

@SuppressWarnings("unchecked")
public abstract class ViewDeliveryMethodBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView priceAndTime;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView title;

  /**
   * Stores the views in the order the subclass passes them. The fields are final, so each
   * reference stays fixed for the life of the binding.
   */
  protected ViewDeliveryMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, TextView priceAndTime, RadioButton radioButton,
      ConstraintLayout root, TextView tag, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.priceAndTime = priceAndTime;
    this.radioButton = radioButton;
    this.root = root;
    this.tag = tag;
    this.title = title;
  }

  @NonNull
  public static ViewDeliveryMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to the parent. With false the parent only
    // supplies layout parameters, as LayoutInflater does, and the caller must add the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDeliveryMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ViewDeliveryMethodBinding>inflateInternal(inflater, R.layout.view_delivery_method, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewDeliveryMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDeliveryMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ViewDeliveryMethodBinding>inflateInternal(inflater, R.layout.view_delivery_method, null, false, bindingComponent);
  }

  public static ViewDeliveryMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDeliveryMethodBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must have been inflated from view_delivery_method, and the cast relies on the
    // binding found for that layout being this type.
    return (ViewDeliveryMethodBinding)bind(bindingComponent, view, R.layout.view_delivery_method);
  }
}
