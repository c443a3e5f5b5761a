/*
 * Gives typed access to the internet-packages section: a title, an all-packets button, a barrier
 * and a RecyclerView container. It also offers static ways to inflate
 * subfragment_internet_packages or bind an existing view to it. Every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. Overloads without a
 * component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.melrono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melrono.R;

/**
 * Concrete subclasses locate the four views and pass them up, and the fields stay fixed
 * afterwards.
 */
public abstract class SubfragmentInternetPackagesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton allPacketsButton;

  /**
   * A ConstraintLayout Barrier draws nothing; it positions along the edges of the views it
   * references.
   */
  @NonNull
  public final Barrier headerBarrier;

  /**
   * The container only shows items once the caller gives it a layout manager and an adapter.
   */
  @NonNull
  public final RecyclerView internetPackagesContainer;

  @NonNull
  public final TextView internetPackagesTitle;

  /**
   * Arguments must come in this order; two are different widget types, so a swap there fails to
   * compile, but a wrong view of the right type would not.
   */
  protected SubfragmentInternetPackagesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton allPacketsButton, Barrier headerBarrier,
      RecyclerView internetPackagesContainer, TextView internetPackagesTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allPacketsButton = allPacketsButton;
    this.headerBarrier = headerBarrier;
    this.internetPackagesContainer = internetPackagesContainer;
    this.internetPackagesTitle = internetPackagesTitle;
  }

  /**
   * When attachToRoot is false, a given root only supplies layout parameters and the caller must
   * attach the result.
   */
  @NonNull
  public static SubfragmentInternetPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubfragmentInternetPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubfragmentInternetPackagesBinding>inflateInternal(inflater, R.layout.subfragment_internet_packages, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment; the caller places the returned root.
   */
  @NonNull
  public static SubfragmentInternetPackagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubfragmentInternetPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SubfragmentInternetPackagesBinding>inflateInternal(inflater, R.layout.subfragment_internet_packages, null, false, component);
  }

  /**
   * Works only on a view inflated from subfragment_internet_packages, as the cast requires.
   */
  public static SubfragmentInternetPackagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubfragmentInternetPackagesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SubfragmentInternetPackagesBinding)bind(component, view, R.layout.subfragment_internet_packages);
  }
}
