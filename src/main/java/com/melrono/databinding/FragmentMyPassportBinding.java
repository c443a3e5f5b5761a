/*
 * Exposes typed references to the eleven views of the fragment_my_passport layout: the scroll view
 * and swipe-refresh container, the name and expiry-date inputs, the warning and hint texts, and
 * the reload and upload buttons. It declares no bindable variables, so it acts only as a typed
 * view holder. The inflate overloads without a component argument forward to their siblings with
 * DataBindingUtil's default component, ending in inflateInternal for this layout. bind wraps a
 * view already inflated from the layout.
 */
package com.melrono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melrono.R;
import com.melrono.ui.views.NetworkResourceErrorView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentMyPassportBinding extends ViewDataBinding {
  public final ScrollView dataView;

  public final NetworkResourceErrorView errorView;

  public final AppCompatEditText expiryDate;

  public final TextInputLayout expiryDateInput;

  public final AppCompatEditText name;

  public final TextInputLayout nameInput;

  public final TextView passportWarning;

  public final Button reloadPassport;

  public final TextView reloadPassportHint;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final Button uploadPassport;

  /**
   * The subclass supplies every view already cast to its field type. Because the fields are final,
   * they keep pointing at these instances for the binding's lifetime.
   */
  protected FragmentMyPassportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView dataView, NetworkResourceErrorView errorView, AppCompatEditText expiryDate,
      TextInputLayout expiryDateInput, AppCompatEditText name, TextInputLayout nameInput,
      TextView passportWarning, Button reloadPassport, TextView reloadPassportHint,
      SwipeRefreshLayout swipeRefreshLayout, Button uploadPassport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataView = dataView;
    this.errorView = errorView;
    this.expiryDate = expiryDate;
    this.expiryDateInput = expiryDateInput;
    this.name = name;
    this.nameInput = nameInput;
    this.passportWarning = passportWarning;
    this.reloadPassport = reloadPassport;
    this.reloadPassportHint = reloadPassportHint;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.uploadPassport = uploadPassport;
  }

  @NonNull
  public static FragmentMyPassportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyPassportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentMyPassportBinding>inflateInternal(inflater, R.layout.fragment_my_passport, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyPassportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyPassportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's XML layout parameters are not applied until the caller
    // attaches the view.
    return ViewDataBinding.<FragmentMyPassportBinding>inflateInternal(inflater, R.layout.fragment_my_passport, null, false, component);
  }

  public static FragmentMyPassportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyPassportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from fragment_my_passport; the layout id is passed so the
    // matching binding class is chosen.
    return (FragmentMyPassportBinding)bind(component, view, R.layout.fragment_my_passport);
  }
}
