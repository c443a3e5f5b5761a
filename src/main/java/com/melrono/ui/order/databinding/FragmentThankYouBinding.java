/*
 * Base binding for the thank-you page layout, holding the message text, the submit button and two
 * bindable values: the confirm handler and the page number. The static inflate and bind methods
 * all end in inflateInternal or bind with the fragment_thank_you layout id. Callers therefore get
 * a concrete subclass whose setters store the values and schedule a rebind that updates the two
 * views.
 */
package com.melrono.ui.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.ui.base.handler.ConfirmActionHandler;
import com.melrono.ui.order.R;

/**
 * Binding for the fragment_thank_you layout: one page of the thank-you leaflet, its text chosen by the page number.
 */
public abstract class FragmentThankYouBinding extends ViewDataBinding {
  @NonNull
  public final TextView message;

  @NonNull
  public final Button submitButton;

  /**
   * Read by the subclass on each rebind; null until setActionHandler is called.
   */
  @Bindable
  protected ConfirmActionHandler mActionHandler;

  /**
   * Stays 0 until setPage runs; the subclass shows the first page text for 0 and the second for
   * any other value.
   */
  @Bindable
  protected int mPage;

  /**
   * The subclass casts the two views from its mapped slots before passing them here.
   */
  protected FragmentThankYouBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView message, Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.submitButton = submitButton;
  }

  /**
   * getActionHandler reads mActionHandler directly, so an implementation has to store the value
   * there for the getter to see it.
   */
  public abstract void setActionHandler(@Nullable ConfirmActionHandler actionHandler);

  @Nullable
  public ConfirmActionHandler getActionHandler() {
    return mActionHandler;
  }

  public abstract void setPage(int page);

  public int getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentThankYouBinding>inflateInternal(inflater, R.layout.fragment_thank_you, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentThankYouBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied until the caller adds the view
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentThankYouBinding>inflateInternal(inflater, R.layout.fragment_thank_you, null, false, component);
  }

  public static FragmentThankYouBinding bind(@NonNull View view) {
    // Expects a view already inflated from fragment_thank_you, such as a fragment's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentThankYouBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_thank_you.
    return (FragmentThankYouBinding)bind(component, view, R.layout.fragment_thank_you);
  }
}
