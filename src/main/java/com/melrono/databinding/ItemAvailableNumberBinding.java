/*
 * Gives typed access to the phone number text view of the item_available_number layout. Static
 * methods return a binding either by inflating a new view tree or by binding a view that already
 * exists. Every overload ends in one of two library calls on the same layout resource. Where no
 * component is given, DataBindingUtil's default component is used.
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

public abstract class ItemAvailableNumberBinding extends ViewDataBinding {
  @NonNull
  public final TextView phoneNumber;

  protected ItemAvailableNumberBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView phoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneNumber = phoneNumber;
  }

  @NonNull
  public static ItemAvailableNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, using the application-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAvailableNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new row is added to root; with root null, the row's own layout
    // parameters are not resolved against any parent.
    return ViewDataBinding.<ItemAvailableNumberBinding>inflateInternal(inflater, R.layout.item_available_number, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAvailableNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAvailableNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and false, so the row comes back detached and the caller must add it to a
    // container.
    return ViewDataBinding.<ItemAvailableNumberBinding>inflateInternal(inflater, R.layout.item_available_number, null, false, component);
  }

  public static ItemAvailableNumberBinding bind(@NonNull View view) {
    // For a view already inflated from item_available_number, returns its binding via the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAvailableNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_available_number.
    return (ItemAvailableNumberBinding)bind(component, view, R.layout.item_available_number);
  }
}
