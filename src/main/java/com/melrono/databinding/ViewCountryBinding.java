/*
 * Gives typed access to the two views of the view_country layout, a TextView and an
 * AppCompatImageView, each stored in a final field by the protected constructor. The inflate
 * overloads build the tree from R.layout.view_country, and the bind overloads wrap a view that is
 * already inflated. The short forms add DataBindingUtil.getDefaultComponent() and delegate to the
 * @Deprecated forms that take a component.
 */
package com.melrono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.R;

public abstract class ViewCountryBinding extends ViewDataBinding {
  @NonNull
  public final TextView country;

  @NonNull
  public final AppCompatImageView flag;

  /**
   * Subclasses pass the views in alphabetical name order: country, then flag.
   */
  protected ViewCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView country, AppCompatImageView flag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.country = country;
    this.flag = flag;
  }

  @NonNull
  public static ViewCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the view stays detached.
    return ViewDataBinding.<ViewCountryBinding>inflateInternal(inflater, R.layout.view_country, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller has to attach the returned root.
    return ViewDataBinding.<ViewCountryBinding>inflateInternal(inflater, R.layout.view_country, null, false, component);
  }

  public static ViewCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this view under R.layout.view_country to this class.
    return (ViewCountryBinding)bind(component, view, R.layout.view_country);
  }
}
