/*
 * Holds typed references to the seven views of the item_charge_history_sms layout and offers the
 * static entry points that create or attach this binding. Each inflate overload without a
 * component passes DataBindingUtil.getDefaultComponent() to its matching overload, which hands the
 * layout id to ViewDataBinding.inflateInternal. bind wraps a view that was already inflated from
 * the same layout. A subclass fills the fields through the protected constructor, and callers then
 * reach the views only through these final fields.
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

public abstract class ItemChargeHistorySmsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contactInfoContainer;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final ContactPhotoView contactPhoto;

  @NonNull
  public final CountryFlagView country;

  @NonNull
  public final LinearLayout countryInfoContainer;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final LinearLayout expandedContainer;

  /**
   * Receives the views already found in the inflated hierarchy and stores each one once; the
   * fields are final, so they keep pointing at the same views for the life of the binding.
   */
  protected ItemChargeHistorySmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contactInfoContainer, TextView contactName, ContactPhotoView contactPhoto,
      CountryFlagView country, LinearLayout countryInfoContainer, TextView countryName,
      LinearLayout expandedContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactInfoContainer = contactInfoContainer;
    this.contactName = contactName;
    this.contactPhoto = contactPhoto;
    this.country = country;
    this.countryInfoContainer = countryInfoContainer;
    this.countryName = countryName;
    this.expandedContainer = expandedContainer;
  }

  @NonNull
  public static ItemChargeHistorySmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers without a custom component need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChargeHistorySmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChargeHistorySmsBinding>inflateInternal(inflater, R.layout.item_charge_history_sms, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChargeHistorySmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChargeHistorySmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ItemChargeHistorySmsBinding>inflateInternal(inflater, R.layout.item_charge_history_sms, null, false, component);
  }

  public static ItemChargeHistorySmsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChargeHistorySmsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_charge_history_sms, since the result of the generic bind is
    // cast to this binding type.
    return (ItemChargeHistorySmsBinding)bind(component, view, R.layout.item_charge_history_sms);
  }
}
