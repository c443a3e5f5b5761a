/*
 * Typed binding for a basic charge history row. It exposes no view fields, only factories that
 * inflate item_charge_history or attach to a row view.
 */
package com.melrono.ui.payment.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.ui.payment.history.R;

public abstract class ItemChargeHistoryBinding extends ViewDataBinding {
  /**
   * Passes straight through to ViewDataBinding; there are no views to store.
   */
  protected ItemChargeHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemChargeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated: use DataBindingUtil.inflate(inflater, R.layout.item_charge_history, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemChargeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the item_charge_history layout.
    return ViewDataBinding.<ItemChargeHistoryBinding>inflateInternal(inflater, R.layout.item_charge_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChargeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated: use DataBindingUtil.inflate(inflater, R.layout.item_charge_history, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemChargeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChargeHistoryBinding>inflateInternal(inflater, R.layout.item_charge_history, null, false, component);
  }

  public static ItemChargeHistoryBinding bind(@NonNull View view) {
    // PaymentHistoryRegularViewHolder calls this on its row view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated: use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemChargeHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The library uses this layout id to choose the binding class for the view; the result is cast
    // to this type.
    return (ItemChargeHistoryBinding)bind(component, view, R.layout.item_charge_history);
  }
}
