/*
 * Gives typed access to the six views of the item_purchased_policy layout and inflates or binds
 * that layout. All four inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.item_purchased_policy, and both bind overloads reach ViewDataBinding.bind with the same
 * id. Forms without a component substitute DataBindingUtil.getDefaultComponent().
 */
package com.melrono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.R;

/**
 * Concrete subclasses find these views and pass them up; fields are final, so a binding always
 * keeps the views it was built with.
 */
public abstract class ItemPurchasedPolicyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView downloadIcon;

  @NonNull
  public final AppCompatImageButton more;

  @NonNull
  public final TextView number;

  /**
   * This root is the ConstraintLayout with id root, not the outer view that binding.getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView validity;

  /**
   * The _root parameter is the top of the inflated tree and goes to the base class, while root is
   * stored as the inner ConstraintLayout field.
   */
  protected ItemPurchasedPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView downloadIcon, AppCompatImageButton more, TextView number,
      ConstraintLayout root, TextView title, TextView validity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadIcon = downloadIcon;
    this.more = more;
    this.number = number;
    this.root = root;
    this.title = title;
    this.validity = validity;
  }

  /**
   * A non-null root without attachment only lends layout parameters; the caller adds the returned
   * view.
   */
  @NonNull
  public static ItemPurchasedPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPurchasedPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPurchasedPolicyBinding>inflateInternal(inflater, R.layout.item_purchased_policy, root, attachToRoot, component);
  }

  /**
   * Uses no parent, so nothing supplies layout parameters for the root element.
   */
  @NonNull
  public static ItemPurchasedPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPurchasedPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPurchasedPolicyBinding>inflateInternal(inflater, R.layout.item_purchased_policy, null, false, component);
  }

  /**
   * The cast assumes the view was inflated from item_purchased_policy.
   */
  public static ItemPurchasedPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPurchasedPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPurchasedPolicyBinding)bind(component, view, R.layout.item_purchased_policy);
  }
}
