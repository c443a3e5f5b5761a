/*
 * Holds the five views of the fragment_order_promo layout: three LinearLayouts, a TextView and a
 * Button. It also provides the static factories that produce the binding. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with that layout id, and every bind overload wraps a
 * tree already inflated from it, with the shorter forms passing DataBindingUtil's default
 * component. The protected constructor stores the views as given, leaving the view-to-field
 * mapping to a concrete subclass.
 */
package com.melrono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.R;

public abstract class FragmentOrderPromoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buyEsim;

  @NonNull
  public final TextView message8;

  @NonNull
  public final LinearLayout openSupport;

  @NonNull
  public final LinearLayout showRates;

  @NonNull
  public final Button startOrder;

  /**
   * Assigns the views without checks; the fields are final, so they cannot be re-pointed once the
   * binding exists.
   */
  protected FragmentOrderPromoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buyEsim, TextView message8, LinearLayout openSupport, LinearLayout showRates,
      Button startOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyEsim = buyEsim;
    this.message8 = message8;
    this.openSupport = openSupport;
    this.showRates = showRates;
    this.startOrder = startOrder;
  }

  /**
   * attachToRoot true adds the new tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static FragmentOrderPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component in place of the default; null is passed straight through.
   */
  @NonNull
  @Deprecated
  public static FragmentOrderPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderPromoBinding>inflateInternal(inflater, R.layout.fragment_order_promo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attachToRoot false, so the caller must add the returned root view to
    // a container.
    return ViewDataBinding.<FragmentOrderPromoBinding>inflateInternal(inflater, R.layout.fragment_order_promo, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_order_promo rather than inflating a new tree.
   */
  public static FragmentOrderPromoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderPromoBinding bind(@NonNull View view, @Nullable Object component) {
    // The general binding returned by ViewDataBinding.bind is cast to this layout's type.
    return (FragmentOrderPromoBinding)bind(component, view, R.layout.fragment_order_promo);
  }
}
