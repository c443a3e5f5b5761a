/*
 * Typed handle on the fragment_insurance_contacts layout. It pairs a SwipeRefreshLayout and a
 * NetworkResourceErrorView with a ScrollView data area that holds a title TextView and two
 * LinearLayouts. Callers get all six views as final fields without any lookup. Inflate overloads
 * build the tree from the layout, and bind overloads wrap a tree already built; every route ends
 * in ViewDataBinding with that layout id.
 */
package com.melrono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melrono.R;
import com.melrono.ui.views.NetworkResourceErrorView;

public abstract class FragmentInsuranceContactsBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView dataView;

  @NonNull
  public final NetworkResourceErrorView errorView;

  @NonNull
  public final LinearLayout serviceContacts;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final LinearLayout tinkoffContacts;

  @NonNull
  public final TextView title;

  /**
   * Parameters are in alphabetical order by field name, and a subclass must pass each view in
   * exactly this position. Two arguments share the LinearLayout type, so swapping them would still
   * compile but would wire each field to the other view.
   */
  protected FragmentInsuranceContactsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollView dataView, NetworkResourceErrorView errorView,
      LinearLayout serviceContacts, SwipeRefreshLayout swipeRefreshLayout,
      LinearLayout tinkoffContacts, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataView = dataView;
    this.errorView = errorView;
    this.serviceContacts = serviceContacts;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tinkoffContacts = tinkoffContacts;
    this.title = title;
  }

  @NonNull
  public static FragmentInsuranceContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component. With attachToRoot true, the tree is added to root and
    // this binding is still returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInsuranceContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInsuranceContactsBinding>inflateInternal(inflater, R.layout.fragment_insurance_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInsuranceContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInsuranceContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<FragmentInsuranceContactsBinding>inflateInternal(inflater, R.layout.fragment_insurance_contacts, null, false, component);
  }

  public static FragmentInsuranceContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInsuranceContactsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of a fragment_insurance_contacts tree.
    return (FragmentInsuranceContactsBinding)bind(component, view, R.layout.fragment_insurance_contacts);
  }
}
