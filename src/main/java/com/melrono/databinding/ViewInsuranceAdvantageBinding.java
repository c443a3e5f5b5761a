/*
 * Keeps typed references to an icon and two text views from one layout, so callers can set them
 * directly. Inflating creates the views from the layout resource and wraps them. Binding wraps
 * views that were already inflated. Both routes return this abstract type, and its concrete
 * subclass supplies the field values.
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

public abstract class ViewInsuranceAdvantageBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView title;

  /**
   * The base constructor runs first, so its state exists before the three fields are assigned. The
   * fields are final, so they cannot point at other views afterwards.
   */
  protected ViewInsuranceAdvantageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, AppCompatImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.icon = icon;
    this.title = title;
  }

  @NonNull
  public static ViewInsuranceAdvantageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with DataBindingUtil's default component; call that
    // overload directly only when a specific component is needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewInsuranceAdvantageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewInsuranceAdvantageBinding>inflateInternal(inflater, R.layout.view_insurance_advantage, root, attachToRoot, component);
  }

  @NonNull
  public static ViewInsuranceAdvantageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewInsuranceAdvantageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The component-taking overloads differ from the others only in taking an explicit component
    // object, which is handed unchanged to the base class.
    return ViewDataBinding.<ViewInsuranceAdvantageBinding>inflateInternal(inflater, R.layout.view_insurance_advantage, null, false, component);
  }

  public static ViewInsuranceAdvantageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewInsuranceAdvantageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must already be the root of this layout's tree; the cast narrows the base result to
    // this type.
    return (ViewInsuranceAdvantageBinding)bind(component, view, R.layout.view_insurance_advantage);
  }
}
