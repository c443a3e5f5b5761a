/*
 * Holds typed references to an icon, three text views and a ConstraintLayout Barrier from one
 * layout. The Barrier is a constraint helper rather than a visible widget. Inflate overloads build
 * the tree from the layout resource, while bind wraps an existing tree. The overloads without a
 * component supply the default one and delegate.
 */
package com.melrono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.R;

public abstract class ViewInsuranceContactBinding extends ViewDataBinding {
  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final TextView description;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView value;

  /**
   * Views arrive in the order bottomBarrier, description, icon, type, value. Three of them are
   * TextViews, so a subclass that swapped two would still compile and leave a field pointing at
   * the wrong view.
   */
  protected ViewInsuranceContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier bottomBarrier, TextView description, AppCompatImageView icon, TextView type,
      TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBarrier = bottomBarrier;
    this.description = description;
    this.icon = icon;
    this.type = type;
    this.value = value;
  }

  @NonNull
  public static ViewInsuranceContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewInsuranceContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the result to root; false with a non-null root uses root only to
    // resolve layout parameters.
    return ViewDataBinding.<ViewInsuranceContactBinding>inflateInternal(inflater, R.layout.view_insurance_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ViewInsuranceContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewInsuranceContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller owns adding the returned view to a container.
    return ViewDataBinding.<ViewInsuranceContactBinding>inflateInternal(inflater, R.layout.view_insurance_contact, null, false, component);
  }

  public static ViewInsuranceContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewInsuranceContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree built from this layout; the layout id here chooses the
    // binding type produced.
    return (ViewInsuranceContactBinding)bind(component, view, R.layout.view_insurance_contact);
  }
}
