/*
 * Binding base for the fragment_drim_vpn_promo layout, exposing a single Button field, download.
 * Static inflate and bind overloads build instances. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which pass
 * R.layout.fragment_drim_vpn_promo to ViewDataBinding.
 */
package com.melrono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.R;

public abstract class FragmentDrimVpnPromoBinding extends ViewDataBinding {
  @NonNull
  public final Button download;

  protected FragmentDrimVpnPromoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button download) {
    // Called by the subclass with the Button it found in the layout; download cannot change after
    // this.
    super(_bindingComponent, _root, _localFieldCount);
    this.download = download;
  }

  @NonNull
  public static FragmentDrimVpnPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDrimVpnPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the inflated root, attached to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentDrimVpnPromoBinding>inflateInternal(inflater, R.layout.fragment_drim_vpn_promo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDrimVpnPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDrimVpnPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent and attachToRoot false.
    return ViewDataBinding.<FragmentDrimVpnPromoBinding>inflateInternal(inflater, R.layout.fragment_drim_vpn_promo, null, false, component);
  }

  public static FragmentDrimVpnPromoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDrimVpnPromoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view from this layout rather than creating one.
    return (FragmentDrimVpnPromoBinding)bind(component, view, R.layout.fragment_drim_vpn_promo);
  }
}
