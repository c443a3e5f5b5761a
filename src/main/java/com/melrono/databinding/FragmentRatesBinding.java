/*
 * Holds typed references to the views of the fragment_rates layout, covering the from-country and
 * to-country inputs, their rate tables and the countries list. Callers get an instance from the
 * static inflate or bind factories, which go through ViewDataBinding and return the
 * FragmentRatesBindingImpl subclass for this layout. The subclass finds each view and passes it to
 * the protected constructor, which stores it in a public final field. After that, code reaches
 * views through these fields instead of calling findViewById.
 */
package com.melrono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melrono.R;
import com.melrono.ui.views.NetworkResourceErrorView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract because the lookup of views and the rebind logic live in FragmentRatesBindingImpl. This
 * class only fixes the field set and the factory methods.
 */
public abstract class FragmentRatesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView countriesList;

  @NonNull
  public final AppCompatEditText fromCountryEditText;

  @NonNull
  public final TextInputLayout fromCountryInput;

  @NonNull
  public final TableLayout fromCountryRatesTable;

  @NonNull
  public final LinearLayout fromCountryStats;

  @NonNull
  public final TableRow header;

  @NonNull
  public final TextView headerRate;

  @NonNull
  public final TextView incomingRate;

  @NonNull
  public final TextView incomingRateTitle;

  @NonNull
  public final TextView internetRate;

  @NonNull
  public final TextView internetRateTitle;

  @NonNull
  public final AppCompatEditText toCountryEditText;

  @NonNull
  public final NetworkResourceErrorView toCountryErrorView;

  @NonNull
  public final TextInputLayout toCountryInput;

  @NonNull
  public final ProgressBar toCountryProgress;

  @NonNull
  public final TableLayout toCountryRatesTable;

  @NonNull
  public final FrameLayout toCountryStats;

  /**
   * The parameters after _localFieldCount must keep this order, because FragmentRatesBindingImpl
   * passes its looked-up views by position. Swapping two parameters of the same type, such as the
   * two AppCompatEditText inputs, would still compile but would wire the wrong views.
   */
  protected FragmentRatesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RecyclerView countriesList, AppCompatEditText fromCountryEditText,
      TextInputLayout fromCountryInput, TableLayout fromCountryRatesTable,
      LinearLayout fromCountryStats, TableRow header, TextView headerRate, TextView incomingRate,
      TextView incomingRateTitle, TextView internetRate, TextView internetRateTitle,
      AppCompatEditText toCountryEditText, NetworkResourceErrorView toCountryErrorView,
      TextInputLayout toCountryInput, ProgressBar toCountryProgress,
      TableLayout toCountryRatesTable, FrameLayout toCountryStats) {
    // _localFieldCount is the number of observable fields the base class tracks for change
    // notifications. The subclass passes 0 because this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.countriesList = countriesList;
    this.fromCountryEditText = fromCountryEditText;
    this.fromCountryInput = fromCountryInput;
    this.fromCountryRatesTable = fromCountryRatesTable;
    this.fromCountryStats = fromCountryStats;
    this.header = header;
    this.headerRate = headerRate;
    this.incomingRate = incomingRate;
    this.incomingRateTitle = incomingRateTitle;
    this.internetRate = internetRate;
    this.internetRateTitle = internetRateTitle;
    this.toCountryEditText = toCountryEditText;
    this.toCountryErrorView = toCountryErrorView;
    this.toCountryInput = toCountryInput;
    this.toCountryProgress = toCountryProgress;
    this.toCountryRatesTable = toCountryRatesTable;
    this.toCountryStats = toCountryStats;
  }

  /**
   * Uses DataBindingUtil's process-wide default component, so callers that never set a
   * DataBindingComponent do not need to pass one.
   */
  @NonNull
  public static FragmentRatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_rates and returns the binding for its root. When
    // attachToRoot is true the new view tree is also added to root.
    return ViewDataBinding.<FragmentRatesBinding>inflateInternal(inflater, R.layout.fragment_rates, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRatesBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload inflates without layout params from a parent. The caller attaches the
    // returned root itself, for example by returning it from onCreateView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false leaves the inflated tree detached.
    return ViewDataBinding.<FragmentRatesBinding>inflateInternal(inflater, R.layout.fragment_rates, null, false, component);
  }

  @NonNull
  public static FragmentRatesBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated instead of creating a new one. The view should
    // come from R.layout.fragment_rates, because the lookup is keyed on that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRatesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind method returns a plain ViewDataBinding.
    return (FragmentRatesBinding)bind(component, view, R.layout.fragment_rates);
  }
}
