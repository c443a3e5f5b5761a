/*
 * Typed holder for the confirm-order dialog layout: it keeps final references to nine of its views
 * and offers static factories that either inflate R.layout.dialog_confirm_order or attach to a
 * view that is already inflated. Every factory goes through ViewDataBinding, which builds the
 * concrete binding and fills these fields. The overloads with no component argument pass
 * DataBindingUtil's default component. The class declares no bindable variables, so it carries
 * only view references.
 */
package com.melrono.ui.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.ui.order.R;

public abstract class DialogConfirmOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressText;

  @NonNull
  public final LinearLayout commentContainer;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final LinearLayout courierDeliveryParamsContainer;

  @NonNull
  public final TextView deliveryDate;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView simCountText;

  @NonNull
  public final TextView simCountTitle;

  /**
   * Receives the views the subclass has already looked up and stores them. _localFieldCount is
   * passed on to ViewDataBinding as the number of observed fields.
   */
  protected DialogConfirmOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressText, LinearLayout commentContainer, TextView commentText,
      LinearLayout courierDeliveryParamsContainer, TextView deliveryDate, TextView nameText,
      TextView phoneText, TextView simCountText, TextView simCountTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.commentContainer = commentContainer;
    this.commentText = commentText;
    this.courierDeliveryParamsContainer = courierDeliveryParamsContainer;
    this.deliveryDate = deliveryDate;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.simCountText = simCountText;
    this.simCountTitle = simCountTitle;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. With false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static DialogConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit binding component. The overloads without one call
   * it with DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static DialogConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogConfirmOrderBinding>inflateInternal(inflater, R.layout.dialog_confirm_order, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no layout parameters from a container until it
   * is added to one.
   */
  @NonNull
  public static DialogConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogConfirmOrderBinding>inflateInternal(inflater, R.layout.dialog_confirm_order, null, false, component);
  }

  /**
   * The view must be the root of a dialog_confirm_order layout, and the cast relies on the library
   * returning this binding type for that layout id.
   */
  public static DialogConfirmOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConfirmOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogConfirmOrderBinding)bind(component, view, R.layout.dialog_confirm_order);
  }
}
