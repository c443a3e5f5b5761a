/*
 * Gives typed, public access to the views of the internet package details layout, and creates or
 * attaches that access through static entry points. Each inflate overload inflates the layout
 * resource, and each bind overload wraps a view that already holds it. The overloads without a
 * component argument fill in the default binding component and forward to the ones that take a
 * component, which call into ViewDataBinding. Subclasses hand every view to the protected
 * constructor, which stores each one once in a final field, so the references cannot be swapped
 * later.
 */
package com.melrono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.R;

public abstract class FragmentInternetPackageDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final TextView actionButtonDescription;

  /**
   * The two Barrier fields are ConstraintLayout helpers that position sibling views rather than
   * show content; this class only stores them.
   */
  @NonNull
  public final Barrier activePacketBarrier;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView countriesList;

  @NonNull
  public final TextView countriesListTitle;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView expireDescription;

  @NonNull
  public final TextView expireValue;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView otherWarning;

  @NonNull
  public final ConstraintLayout packetStatistics;

  @NonNull
  public final TextView periodDescription;

  @NonNull
  public final TextView periodValue;

  @NonNull
  public final TextView priceDescription;

  @NonNull
  public final TextView priceValue;

  @NonNull
  public final ConstraintLayout purchasedPacketStatistics;

  @NonNull
  public final TextView remainingDescription;

  @NonNull
  public final TextView remainingValue;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView sizeDescription;

  @NonNull
  public final TextView sizeValue;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and it goes to
   * ViewDataBinding with the component and root before the views are stored. Many neighbouring
   * parameters are TextViews, so a subclass that passes them in the wrong order still compiles but
   * wires the wrong view to a field.
   */
  protected FragmentInternetPackageDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton actionButton, TextView actionButtonDescription,
      Barrier activePacketBarrier, Barrier barrier, TextView countriesList,
      TextView countriesListTitle, TextView description, TextView expireDescription,
      TextView expireValue, TextView info, TextView otherWarning, ConstraintLayout packetStatistics,
      TextView periodDescription, TextView periodValue, TextView priceDescription,
      TextView priceValue, ConstraintLayout purchasedPacketStatistics, TextView remainingDescription,
      TextView remainingValue, LinearLayout root, TextView sizeDescription, TextView sizeValue,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.actionButtonDescription = actionButtonDescription;
    this.activePacketBarrier = activePacketBarrier;
    this.barrier = barrier;
    this.countriesList = countriesList;
    this.countriesListTitle = countriesListTitle;
    this.description = description;
    this.expireDescription = expireDescription;
    this.expireValue = expireValue;
    this.info = info;
    this.otherWarning = otherWarning;
    this.packetStatistics = packetStatistics;
    this.periodDescription = periodDescription;
    this.periodValue = periodValue;
    this.priceDescription = priceDescription;
    this.priceValue = priceValue;
    this.purchasedPacketStatistics = purchasedPacketStatistics;
    this.remainingDescription = remainingDescription;
    this.remainingValue = remainingValue;
    this.root = root;
    this.sizeDescription = sizeDescription;
    this.sizeValue = sizeValue;
    this.title = title;
  }

  /**
   * Given a parent, the layout root takes that parent's layout parameters; with attachToRoot true
   * it is also added to the parent, as LayoutInflater does.
   */
  @NonNull
  public static FragmentInternetPackageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInternetPackageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout resource id and returns the binding for the new
    // hierarchy, typed through the explicit type argument.
    return ViewDataBinding.<FragmentInternetPackageDetailsBinding>inflateInternal(inflater, R.layout.fragment_internet_package_details, root, attachToRoot, component);
  }

  /**
   * This overload passes no parent and false for attachment, so the root gets no parent layout
   * parameters and callers must add the root view themselves.
   */
  @NonNull
  public static FragmentInternetPackageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInternetPackageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInternetPackageDetailsBinding>inflateInternal(inflater, R.layout.fragment_internet_package_details, null, false, component);
  }

  /**
   * bind does not inflate; it wraps a view already inflated from this layout, using the default
   * component.
   */
  public static FragmentInternetPackageDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInternetPackageDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind picks the binding by layout id and returns a general ViewDataBinding, so
    // the result is cast to this type.
    return (FragmentInternetPackageDetailsBinding)bind(component, view, R.layout.fragment_internet_package_details);
  }
}
