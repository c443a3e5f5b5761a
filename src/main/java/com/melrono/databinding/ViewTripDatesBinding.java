/*
 * Exposes the five views of the view_trip_dates layout as typed final fields, and offers static
 * factories that either inflate that layout or wrap a view that is already inflated. Each
 * convenience factory fills in DataBindingUtil's default component and delegates to its deprecated
 * twin. That twin hands R.layout.view_trip_dates to ViewDataBinding, and the protected constructor
 * receives the views that a subclass such as ViewTripDatesBindingImpl has looked up.
 */
package com.melrono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.melrono.R;

/**
 * Binding for view_trip_dates: one arrival/departure pair of the visa calculator, with no bindable variables.
 */
public abstract class ViewTripDatesBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout arrivalDate;

  @NonNull
  public final AppCompatEditText arrivalDateEditText;

  @NonNull
  public final TextInputLayout departureDate;

  @NonNull
  public final AppCompatEditText departureDateEditText;

  @NonNull
  public final ImageButton removeTripDate;

  /**
   * Stores the resolved views. The first three arguments go unchanged to ViewDataBinding;
   * ViewTripDatesBindingImpl passes 0 as the field count because nothing in this layout is
   * observed.
   */
  protected ViewTripDatesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout arrivalDate, AppCompatEditText arrivalDateEditText,
      TextInputLayout departureDate, AppCompatEditText departureDateEditText,
      ImageButton removeTripDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrivalDate = arrivalDate;
    this.arrivalDateEditText = arrivalDateEditText;
    this.departureDate = departureDate;
    this.departureDateEditText = departureDateEditText;
    this.removeTripDate = removeTripDate;
  }

  /**
   * Inflates into root. With attachToRoot false, root only supplies layout parameters, and the
   * caller must add the returned binding's root view itself.
   */
  @NonNull
  public static ViewTripDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form that the two-parent overloads end in; the component argument is passed
   * through untouched.
   */
  @NonNull
  @Deprecated
  public static ViewTripDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTripDatesBinding>inflateInternal(inflater, R.layout.view_trip_dates, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no container layout parameters until it is
   * added somewhere.
   */
  @NonNull
  public static ViewTripDatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false to inflateInternal, matching the parentless overload above.
   */
  @NonNull
  @Deprecated
  public static ViewTripDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewTripDatesBinding>inflateInternal(inflater, R.layout.view_trip_dates, null, false, component);
  }

  /**
   * Wraps a view already inflated from view_trip_dates, using the default component.
   */
  @NonNull
  public static ViewTripDatesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever ViewDataBinding returns for this layout id; the cast holds only if that result
   * is a subclass of this type.
   */
  @NonNull
  @Deprecated
  public static ViewTripDatesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewTripDatesBinding)bind(component, view, R.layout.view_trip_dates);
  }
}
