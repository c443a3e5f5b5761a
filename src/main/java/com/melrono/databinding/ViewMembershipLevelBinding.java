/*
 * Exposes a radio button, three text views and a ConstraintLayout named root from one layout as
 * final fields. The field root is a view found by id and is a different thing from the static
 * methods' root parameter, which is the parent ViewGroup used during inflation. Inflate creates
 * the tree from the layout resource, bind wraps an existing one, and the overloads without a
 * component supply the default.
 */
package com.melrono.databinding;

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

import com.melrono.R;

public abstract class ViewMembershipLevelBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView price;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView title;

  /**
   * Here _root is the binding's root view passed to the base class, while root is the
   * ConstraintLayout stored in the field below. Description, price and title are all TextViews, so
   * a subclass must keep their order or a swapped view still compiles.
   */
  protected ViewMembershipLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, TextView price, RadioButton radioButton, ConstraintLayout root,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.price = price;
    this.radioButton = radioButton;
    this.root = root;
    this.title = title;
  }

  @NonNull
  public static ViewMembershipLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to the parent root; false leaves it unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMembershipLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMembershipLevelBinding>inflateInternal(inflater, R.layout.view_membership_level, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMembershipLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMembershipLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the caller adds the returned view to a container.
    return ViewDataBinding.<ViewMembershipLevelBinding>inflateInternal(inflater, R.layout.view_membership_level, null, false, component);
  }

  public static ViewMembershipLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMembershipLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout's tree; the layout id given decides the binding
    // type built.
    return (ViewMembershipLevelBinding)bind(component, view, R.layout.view_membership_level);
  }
}
