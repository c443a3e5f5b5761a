/*
 * Typed access to the four views of the view_sim_type layout, with static factories that inflate
 * the layout or bind a view already inflated from it. The factories funnel into
 * ViewDataBinding.inflateInternal or bind, keyed by R.layout.view_sim_type. Overloads lacking a
 * component fill in DataBindingUtil.getDefaultComponent().
 */
package com.melrono.ui.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.ui.order.R;

@SuppressWarnings("unchecked")
public abstract class ViewSimTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView title;

  /**
   * The parameter order is description, radio button, root, title, and a subclass must pass its
   * views in exactly that order.
   */
  protected ViewSimTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, RadioButton radioButton, ConstraintLayout root, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.radioButton = radioButton;
    this.root = root;
    this.title = title;
  }

  @NonNull
  public static ViewSimTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters and the caller adds the
    // view. With true the view is added to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSimTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ViewSimTypeBinding>inflateInternal(inflater, R.layout.view_sim_type, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewSimTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSimTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and no attach, the returned root gets no parent-derived layout parameters and
    // must be added by the caller.
    return ViewDataBinding.<ViewSimTypeBinding>inflateInternal(inflater, R.layout.view_sim_type, null, false, bindingComponent);
  }

  public static ViewSimTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSimTypeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must come from view_sim_type, and the cast relies on the binding registered for
    // that layout being this type.
    return (ViewSimTypeBinding)bind(bindingComponent, view, R.layout.view_sim_type);
  }
}
