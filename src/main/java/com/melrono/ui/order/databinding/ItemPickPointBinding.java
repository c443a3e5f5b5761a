/*
 * Base binding for one pick point row in item_pick_point, exposing a text view for the address and
 * one for the metro and no bindable values. Every static factory ends in inflateInternal or bind
 * with the item_pick_point layout id. The overloads without a component pass DataBindingUtil's
 * default component, which is null unless one was set.
 */
package com.melrono.ui.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.ui.order.R;

/**
 * Binding for the item_pick_point layout: one pick point row.
 */
public abstract class ItemPickPointBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView metro;

  /**
   * The subclass casts both text views from its mapped slots and passes zero as the local field
   * count.
   */
  protected ItemPickPointBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView address, TextView metro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.metro = metro;
  }

  @NonNull
  public static ItemPickPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is used only to resolve the row's layout parameters, and
    // the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPickPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPickPointBinding>inflateInternal(inflater, R.layout.item_pick_point, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPickPointBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row's layout_ attributes are not applied until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPickPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPickPointBinding>inflateInternal(inflater, R.layout.item_pick_point, null, false, component);
  }

  public static ItemPickPointBinding bind(@NonNull View view) {
    // Expects the root view of an item_pick_point inflation, for example a recycled row view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPickPointBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_pick_point.
    return (ItemPickPointBinding)bind(component, view, R.layout.item_pick_point);
  }
}
