/*
 * Gives typed access to the fast-scrolling country list in fragment_select_country. The inflate
 * overloads inflate that layout through ViewDataBinding.inflateInternal. The bind overloads wrap a
 * view already inflated from it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). FragmentSelectCountryBindingImpl finds the list and
 * passes it to the constructor.
 */
package com.melrono.ui.activation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.ui.activation.R;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

/**
 * Binding for the fragment_select_country layout: the country list.
 */
public abstract class FragmentSelectCountryBinding extends ViewDataBinding {
  @NonNull
  public final FastScrollRecyclerView recyclerView;

  /**
   * recyclerView comes from slot 1 of the Impl's mapped views. The Impl passes 0 observed fields.
   */
  protected FragmentSelectCountryBinding(Object _bindingComponent, View _root, int _localFieldCount, FastScrollRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * attachToRoot true adds the view to root. False uses root only for layout parameters and leaves
   * adding to the caller.
   */
  @NonNull
  public static FragmentSelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectCountryBinding>inflateInternal(inflater, R.layout.fragment_select_country, root, attachToRoot, component);
  }

  /**
   * No parent, so the root view gets no layout parameters from one.
   */
  @NonNull
  public static FragmentSelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectCountryBinding>inflateInternal(inflater, R.layout.fragment_select_country, null, false, component);
  }

  /**
   * A view that already carries a binding gets that binding back from DataBindingUtil.
   */
  public static FragmentSelectCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_select_country.
    return (FragmentSelectCountryBinding)bind(component, view, R.layout.fragment_select_country);
  }
}
