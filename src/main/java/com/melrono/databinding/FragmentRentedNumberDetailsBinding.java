/*
 * Exposes the views of the fragment_rented_number_details layout as non-null final fields and
 * offers static ways to obtain them, either by inflating the layout or by binding a hierarchy that
 * already exists. Component-free overloads look up DataBindingUtil's default component and
 * delegate to their deprecated counterparts, which pass R.layout.fragment_rented_number_details to
 * ViewDataBinding's inflateInternal or bind. The protected constructor is the only place the
 * fields are set, so a subclass must supply every view, including swipeRefreshLayout and dataView,
 * when it is built.
 */
package com.melrono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melrono.R;
import com.melrono.utils.country.CountryFlagView;

/**
 * Callers hold this abstract type; the data-binding runtime chooses the concrete instance for the
 * layout id.
 */
public abstract class FragmentRentedNumberDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelSubscription;

  @NonNull
  public final Button changePlan;

  @NonNull
  public final FrameLayout changePlanContainer;

  @NonNull
  public final ProgressBar changePlanProgress;

  @NonNull
  public final TextView currentPlanDescription;

  @NonNull
  public final TextView currentPlanNextPayment;

  @NonNull
  public final NestedScrollView dataView;

  @NonNull
  public final CountryFlagView phoneCountryFlag;

  @NonNull
  public final TextView phoneNumberText;

  @NonNull
  public final LinearLayout plansContainers;

  @NonNull
  public final TextView plansDescription;

  @NonNull
  public final TextView plansTitle;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Arguments follow alphabetical field order rather than layout order, so a subclass must match
   * each view to the right parameter by type and position.
   */
  protected FragmentRentedNumberDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cancelSubscription, Button changePlan,
      FrameLayout changePlanContainer, ProgressBar changePlanProgress,
      TextView currentPlanDescription, TextView currentPlanNextPayment, NestedScrollView dataView,
      CountryFlagView phoneCountryFlag, TextView phoneNumberText, LinearLayout plansContainers,
      TextView plansDescription, TextView plansTitle, SwipeRefreshLayout swipeRefreshLayout) {
    // The base constructor receives the binding component, the root view and the size of the
    // observed-field table before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelSubscription = cancelSubscription;
    this.changePlan = changePlan;
    this.changePlanContainer = changePlanContainer;
    this.changePlanProgress = changePlanProgress;
    this.currentPlanDescription = currentPlanDescription;
    this.currentPlanNextPayment = currentPlanNextPayment;
    this.dataView = dataView;
    this.phoneCountryFlag = phoneCountryFlag;
    this.phoneNumberText = phoneNumberText;
    this.plansContainers = plansContainers;
    this.plansDescription = plansDescription;
    this.plansTitle = plansTitle;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the caller remains responsible
   * for adding the returned root view.
   */
  @NonNull
  public static FragmentRentedNumberDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRentedNumberDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this class without a cast; the
    // component may be null.
    return ViewDataBinding.<FragmentRentedNumberDetailsBinding>inflateInternal(inflater, R.layout.fragment_rented_number_details, root, attachToRoot, component);
  }

  /**
   * Equivalent to inflating with no parent, as the overload below shows.
   */
  @NonNull
  public static FragmentRentedNumberDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRentedNumberDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<FragmentRentedNumberDetailsBinding>inflateInternal(inflater, R.layout.fragment_rented_number_details, null, false, component);
  }

  /**
   * For a view tree already built from this layout; the result exposes the same fields as an
   * inflated one.
   */
  public static FragmentRentedNumberDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRentedNumberDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base bind's result to this class and relies on the layout id being this
    // one.
    return (FragmentRentedNumberDetailsBinding)bind(component, view, R.layout.fragment_rented_number_details);
  }
}
