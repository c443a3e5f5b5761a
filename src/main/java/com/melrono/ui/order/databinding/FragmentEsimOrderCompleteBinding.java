/*
 * Typed holder for the Esim order-complete layout. It keeps final references to a Space, a Button
 * and a title TextView, and its static factories either inflate
 * R.layout.fragment_esim_order_complete or bind a root view that already exists. All factories go
 * through ViewDataBinding, and the overloads with no component pass DataBindingUtil's default
 * component. The layout declares no bindable variables.
 */
package com.melrono.ui.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.ui.order.R;

public abstract class FragmentEsimOrderCompleteBinding extends ViewDataBinding {
  @NonNull
  public final Space centralSpace;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView title;

  /**
   * Stores the views the subclass looked up. _localFieldCount goes to ViewDataBinding as the count
   * of observed fields.
   */
  protected FragmentEsimOrderCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Space centralSpace, Button submitButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centralSpace = centralSpace;
    this.submitButton = submitButton;
    this.title = title;
  }

  /**
   * attachToRoot true adds the new layout to root. false only borrows root's layout parameters,
   * and root may then be null.
   */
  @NonNull
  public static FragmentEsimOrderCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEsimOrderCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEsimOrderCompleteBinding>inflateInternal(inflater, R.layout.fragment_esim_order_complete, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters until it is attached
   * somewhere.
   */
  @NonNull
  public static FragmentEsimOrderCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEsimOrderCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEsimOrderCompleteBinding>inflateInternal(inflater, R.layout.fragment_esim_order_complete, null, false, component);
  }

  /**
   * The view must be the root of a fragment_esim_order_complete layout, or the cast to this type
   * does not hold.
   */
  public static FragmentEsimOrderCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEsimOrderCompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentEsimOrderCompleteBinding)bind(component, view, R.layout.fragment_esim_order_complete);
  }
}
