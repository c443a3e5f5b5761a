/*
 * Holds the promo screen's pager, its start-order button and that button's progress bar, and
 * offers factories that inflate or bind R.layout.fragment_insurance_promo. The protected
 * constructor stores the three views handed over by a concrete binding. The factories without a
 * component use DataBindingUtil's default component and delegate to the versions that take one,
 * which call inflateInternal or ViewDataBinding.bind.
 */
package com.melrono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.melrono.R;

/**
 * Binding for fragment_insurance_promo: the advantages pager and the start-order button with its progress, with no bindable variables.
 */
public abstract class FragmentInsurancePromoBinding extends ViewDataBinding {
  @NonNull
  public final Button startOrder;

  @NonNull
  public final ProgressBar startOrderProgress;

  /**
   * An androidx ViewPager; the concrete binding casts slot 1 to this class.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * The concrete binding maps slots 2, 3 and 1 onto startOrder, startOrderProgress and viewPager,
   * in that order.
   */
  protected FragmentInsurancePromoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button startOrder, ProgressBar startOrderProgress,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startOrder = startOrder;
    this.startOrderProgress = startOrderProgress;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentInsurancePromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInsurancePromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and with attachToRoot true the inflated tree is added to it.
    return ViewDataBinding.<FragmentInsurancePromoBinding>inflateInternal(inflater, R.layout.fragment_insurance_promo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInsurancePromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInsurancePromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout params.
    return ViewDataBinding.<FragmentInsurancePromoBinding>inflateInternal(inflater, R.layout.fragment_insurance_promo, null, false, component);
  }

  @NonNull
  public static FragmentInsurancePromoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInsurancePromoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the promo layout.
    return (FragmentInsurancePromoBinding)bind(component, view, R.layout.fragment_insurance_promo);
  }
}
