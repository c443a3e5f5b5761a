/*
 * Typed binding for a call charge row. It has fields for the contact's name and photo, the
 * destination country flag and name, the amount and rate texts, and the expanded container that
 * holds them. Its inflate and bind factories follow the other row bindings, with default-component
 * overloads forwarding to the overloads that take a component.
 */
package com.melrono.ui.payment.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.ui.payment.history.R;
import com.melrono.ui.views.ContactPhotoView;
import com.melrono.utils.country.CountryFlagView;

public abstract class ItemChargeHistoryCallBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final ContactPhotoView contactPhoto;

  @NonNull
  public final CountryFlagView country;

  @NonNull
  public final TextView countryName;

  /**
   * Its id is expanded_container, the same id the base holder looks up to decide whether a row can
   * expand.
   */
  @NonNull
  public final LinearLayout expandedContainer;

  @NonNull
  public final TextView rate;

  /**
   * Parameters come in alphabetical field order, and the subclass fills them from its id slots.
   */
  protected ItemChargeHistoryCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount, TextView contactName, ContactPhotoView contactPhoto,
      CountryFlagView country, TextView countryName,
      LinearLayout expandedContainer, TextView rate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.contactName = contactName;
    this.contactPhoto = contactPhoto;
    this.country = country;
    this.countryName = countryName;
    this.expandedContainer = expandedContainer;
    this.rate = rate;
  }

  @NonNull
  public static ItemChargeHistoryCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated: use DataBindingUtil.inflate(inflater, R.layout.item_charge_history_call, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemChargeHistoryCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path uses the item_charge_history_call layout.
    return ViewDataBinding.<ItemChargeHistoryCallBinding>inflateInternal(inflater, R.layout.item_charge_history_call, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChargeHistoryCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated: use DataBindingUtil.inflate(inflater, R.layout.item_charge_history_call, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemChargeHistoryCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the returned root.
    return ViewDataBinding.<ItemChargeHistoryCallBinding>inflateInternal(inflater, R.layout.item_charge_history_call, null, false, component);
  }

  public static ItemChargeHistoryCallBinding bind(@NonNull View view) {
    // Attaches to a row view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated: use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemChargeHistoryCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The library uses this layout id to choose the binding class; the result is cast to this
    // type.
    return (ItemChargeHistoryCallBinding)bind(component, view, R.layout.item_charge_history_call);
  }
}
