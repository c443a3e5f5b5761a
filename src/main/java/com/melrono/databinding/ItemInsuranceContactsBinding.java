/*
 * Gives typed access to the item_insurance_contacts row: an icon, a title and a constraint layout
 * field named root. It declares no variables, so the caller sets the icon and text through the
 * public fields. Every inflate and bind overload ends in the data binding library with the
 * item_insurance_contacts layout. The overloads without a component pass the default component.
 */
package com.melrono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.R;

public abstract class ItemInsuranceContactsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  /**
   * Public field named root, separate from the base class's getRoot() accessor and from the root
   * parameter of inflate.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView title;

  protected ItemInsuranceContactsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView icon, ConstraintLayout root, TextView title) {
    // The base class receives the root view and the local field count; the three views are then
    // stored as final references.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.root = root;
    this.title = title;
  }

  @NonNull
  public static ItemInsuranceContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both inflate forms behave the same.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_insurance_contacts, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemInsuranceContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater rules apply: attachToRoot true adds the row to root, while false uses root
    // only for layout parameters.
    return ViewDataBinding.<ItemInsuranceContactsBinding>inflateInternal(inflater, R.layout.item_insurance_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInsuranceContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the detached overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_insurance_contacts, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemInsuranceContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must place getRoot() in a container.
    return ViewDataBinding.<ItemInsuranceContactsBinding>inflateInternal(inflater, R.layout.item_insurance_contacts, null, false, component);
  }

  public static ItemInsuranceContactsBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemInsuranceContactsBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view inflated from item_insurance_contacts; the cast narrows the base result.
    return (ItemInsuranceContactsBinding)bind(component, view, R.layout.item_insurance_contacts);
  }
}
