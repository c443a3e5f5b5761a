/*
 * Declares the typed holder for the rent number subscription plan row: radio button, title,
 * description, price, and a promo container with its text. A subclass constructor sets the six
 * final view fields once. The static inflate and bind factories create or attach a binding for
 * view_rent_number_subscription_plan. The factories without a component use DataBindingUtil's
 * default and forward to the deprecated overloads, which hand the layout id to the base class.
 */
package com.melrono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.R;

public abstract class ViewRentNumberSubscriptionPlanBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout promoContainer;

  @NonNull
  public final TextView promoText;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView title;

  protected ViewRentNumberSubscriptionPlanBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView description, TextView price, LinearLayout promoContainer, TextView promoText, RadioButton radioButton, TextView title) {
    // The field count goes straight to the base class; the implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.price = price;
    this.promoContainer = promoContainer;
    this.promoText = promoText;
    this.radioButton = radioButton;
    this.title = title;
  }

  @NonNull
  public static ViewRentNumberSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRentNumberSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the inflated view is not added to root, which then only supplies
    // layout parameters.
    return ViewDataBinding.<ViewRentNumberSubscriptionPlanBinding>inflateInternal(inflater, R.layout.view_rent_number_subscription_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRentNumberSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRentNumberSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation, with a null parent and no attachment, so the caller places the view.
    return ViewDataBinding.<ViewRentNumberSubscriptionPlanBinding>inflateInternal(inflater, R.layout.view_rent_number_subscription_plan, null, false, component);
  }

  public static ViewRentNumberSubscriptionPlanBinding bind(@NonNull View view) {
    // Supplies the default component and defers to the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRentNumberSubscriptionPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated view_rent_number_subscription_plan
    // layout.
    return (ViewRentNumberSubscriptionPlanBinding)bind(component, view, R.layout.view_rent_number_subscription_plan);
  }
}
