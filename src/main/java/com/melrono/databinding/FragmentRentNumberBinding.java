/*
 * Holds typed, non-null references to the views of the fragment_rent_number layout and supplies
 * the static entry points that create them. Each inflate overload without a component argument
 * fills in DataBindingUtil's default component and forwards to the deprecated overload that takes
 * one, which hands the layout id to ViewDataBinding.inflateInternal. bind follows the same pattern
 * through ViewDataBinding.bind. A concrete subclass collects the views and passes them to the
 * protected constructor, which stores each one once in a final field.
 */
package com.melrono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.R;
import com.melrono.ui.views.SpinnerWithOpenListener;

/**
 * Abstract so that callers depend only on the view fields and factories; the instance actually
 * returned is the subclass the data-binding runtime creates for this layout.
 */
public abstract class FragmentRentNumberBinding extends ViewDataBinding {
  @NonNull
  public final SpinnerWithOpenListener countrySelector;

  @NonNull
  public final LinearLayout countrySelectorContainer;

  @NonNull
  public final TextView countrySelectorError;

  @NonNull
  public final NestedScrollView dataView;

  @NonNull
  public final View phoneNumberBorder;

  @NonNull
  public final ConstraintLayout phoneNumberContainer;

  @NonNull
  public final ImageButton phoneNumberRefreshIcon;

  @NonNull
  public final ProgressBar phoneNumberRefreshProgress;

  @NonNull
  public final TextView phoneNumberText;

  @NonNull
  public final LinearLayout plansContainers;

  @NonNull
  public final TextView plansDescription;

  @NonNull
  public final TextView plansTitle;

  @NonNull
  public final Button rent;

  /**
   * The view arguments arrive already located in the inflated hierarchy and cast; the constructor
   * only assigns them, so every field stays fixed for the life of the binding.
   */
  protected FragmentRentNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SpinnerWithOpenListener countrySelector, LinearLayout countrySelectorContainer,
      TextView countrySelectorError, NestedScrollView dataView, View phoneNumberBorder,
      ConstraintLayout phoneNumberContainer, ImageButton phoneNumberRefreshIcon,
      ProgressBar phoneNumberRefreshProgress, TextView phoneNumberText,
      LinearLayout plansContainers, TextView plansDescription, TextView plansTitle, Button rent) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass below passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.countrySelector = countrySelector;
    this.countrySelectorContainer = countrySelectorContainer;
    this.countrySelectorError = countrySelectorError;
    this.dataView = dataView;
    this.phoneNumberBorder = phoneNumberBorder;
    this.phoneNumberContainer = phoneNumberContainer;
    this.phoneNumberRefreshIcon = phoneNumberRefreshIcon;
    this.phoneNumberRefreshProgress = phoneNumberRefreshProgress;
    this.phoneNumberText = phoneNumberText;
    this.plansContainers = plansContainers;
    this.plansDescription = plansDescription;
    this.plansTitle = plansTitle;
    this.rent = rent;
  }

  /**
   * With attachToRoot true and a non-null root, the inflated tree is added to root; with false,
   * root only supplies layout parameters.
   */
  @NonNull
  public static FragmentRentNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRentNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here, and the layout resource is fixed, so the result always matches
    // this class's fields.
    return ViewDataBinding.<FragmentRentNumberBinding>inflateInternal(inflater, R.layout.fragment_rent_number, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRentNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRentNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root has no parent and no parent-derived layout
    // parameters until the caller adds it somewhere.
    return ViewDataBinding.<FragmentRentNumberBinding>inflateInternal(inflater, R.layout.fragment_rent_number, null, false, component);
  }

  /**
   * Use this when the layout was already inflated elsewhere and only the typed view references are
   * needed.
   */
  public static FragmentRentNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRentNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the cast narrows it; it holds only because the
    // layout id passed is this class's own.
    return (FragmentRentNumberBinding)bind(component, view, R.layout.fragment_rent_number);
  }
}
