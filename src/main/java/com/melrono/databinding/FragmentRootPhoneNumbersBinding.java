/*
 * Declares thirteen non-null view fields for the fragment_root_phone_numbers layout, from the
 * custom PhoneNumberView and NetworkResourceErrorView to the link and rent buttons and the
 * containers for linked and rented numbers. It also provides static factories that produce a
 * binding for that layout. Overloads without a component argument supply DataBindingUtil's default
 * component and call the deprecated overloads, which pass R.layout.fragment_root_phone_numbers to
 * ViewDataBinding.inflateInternal or bind. The protected constructor assigns every field once, so
 * a subclass must provide all the views when the binding is created.
 */
package com.melrono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melrono.R;
import com.melrono.ui.phonenumbers.PhoneNumberView;
import com.melrono.ui.views.NetworkResourceErrorView;

/**
 * Code that uses the layout should declare this abstract type; the instance comes from the
 * data-binding runtime.
 */
public abstract class FragmentRootPhoneNumbersBinding extends ViewDataBinding {
  @NonNull
  public final PhoneNumberView melronoNumber;

  @NonNull
  public final TextView melronoNumberTitle;

  @NonNull
  public final TextView incomingRate;

  @NonNull
  public final Button linkAdditionNumber;

  @NonNull
  public final Button linkFirstNumber;

  @NonNull
  public final TextView linkedDescription;

  @NonNull
  public final LinearLayout linkedNumbersContainer;

  @NonNull
  public final NetworkResourceErrorView linkedNumbersError;

  @NonNull
  public final ProgressBar linkedNumbersProgress;

  @NonNull
  public final TextView linkedNumbersTitle;

  @NonNull
  public final Button rentAdditionNumber;

  @NonNull
  public final LinearLayout rentedNumbersContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * A subclass must pass views in exactly this parameter order; swapping two views of the same
   * type, such as two of the three Buttons, would still compile but wire the wrong view.
   */
  protected FragmentRootPhoneNumbersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PhoneNumberView melronoNumber, TextView melronoNumberTitle,
      TextView incomingRate, Button linkAdditionNumber, Button linkFirstNumber,
      TextView linkedDescription, LinearLayout linkedNumbersContainer,
      NetworkResourceErrorView linkedNumbersError, ProgressBar linkedNumbersProgress,
      TextView linkedNumbersTitle, Button rentAdditionNumber, LinearLayout rentedNumbersContainer,
      SwipeRefreshLayout swipeRefreshLayout) {
    // Base setup runs first, before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.melronoNumber = melronoNumber;
    this.melronoNumberTitle = melronoNumberTitle;
    this.incomingRate = incomingRate;
    this.linkAdditionNumber = linkAdditionNumber;
    this.linkFirstNumber = linkFirstNumber;
    this.linkedDescription = linkedDescription;
    this.linkedNumbersContainer = linkedNumbersContainer;
    this.linkedNumbersError = linkedNumbersError;
    this.linkedNumbersProgress = linkedNumbersProgress;
    this.linkedNumbersTitle = linkedNumbersTitle;
    this.rentAdditionNumber = rentAdditionNumber;
    this.rentedNumbersContainer = rentedNumbersContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Root supplies layout parameters; attachToRoot decides whether the inflated tree is also added
   * to it.
   */
  @NonNull
  public static FragmentRootPhoneNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRootPhoneNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with this layout id, so the returned object always matches
    // these fields.
    return ViewDataBinding.<FragmentRootPhoneNumbersBinding>inflateInternal(inflater, R.layout.fragment_root_phone_numbers, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRootPhoneNumbersBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRootPhoneNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root gets no layout parameters from a container until it is added
    // somewhere.
    return ViewDataBinding.<FragmentRootPhoneNumbersBinding>inflateInternal(inflater, R.layout.fragment_root_phone_numbers, null, false, component);
  }

  public static FragmentRootPhoneNumbersBinding bind(@NonNull View view) {
    // For an already inflated hierarchy, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRootPhoneNumbersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base result and holds only because the layout id is this class's own.
    return (FragmentRootPhoneNumbersBinding)bind(component, view, R.layout.fragment_root_phone_numbers);
  }
}
