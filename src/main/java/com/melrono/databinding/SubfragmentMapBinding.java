/*
 * Gives typed access to the two views of the subfragment_map layout, a TextView and an
 * RxGoogleMapView, each held in a final field that the protected constructor sets once. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.subfragment_map, and
 * every bind overload ends in ViewDataBinding.bind with that same id.
 */
package com.melrono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.R;
import com.melrono.ui.views.RxGoogleMapView;

public abstract class SubfragmentMapBinding extends ViewDataBinding {
  @NonNull
  public final TextView mapError;

  @NonNull
  public final RxGoogleMapView mapView;

  /**
   * Subclasses pass in views they have already found in the inflated tree, and the fields keep
   * those exact instances.
   */
  protected SubfragmentMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mapError, RxGoogleMapView mapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapError = mapError;
    this.mapView = mapView;
  }

  @NonNull
  public static SubfragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent() and delegates to the @Deprecated
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubfragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubfragmentMapBinding>inflateInternal(inflater, R.layout.subfragment_map, root, attachToRoot, component);
  }

  @NonNull
  public static SubfragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubfragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the new view has no parent and is not attached to anything.
    return ViewDataBinding.<SubfragmentMapBinding>inflateInternal(inflater, R.layout.subfragment_map, null, false, component);
  }

  public static SubfragmentMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubfragmentMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned for this layout id; a binding of any other
    // class would throw ClassCastException here.
    return (SubfragmentMapBinding)bind(component, view, R.layout.subfragment_map);
  }
}
