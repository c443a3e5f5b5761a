/*
 * Gives typed access to the eight views of the subfragment_user_status layout: seven TextViews and
 * one AppCompatButton, each set once by the protected constructor. Instances come from the static
 * inflate overloads, which create the tree from R.layout.subfragment_user_status, or from the bind
 * overloads, which wrap a view that is already inflated. The short overloads add
 * DataBindingUtil.getDefaultComponent() and hand off to the @Deprecated forms. The layout's root
 * view is not among these fields.
 */
package com.melrono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.R;

public abstract class SubfragmentUserStatusBinding extends ViewDataBinding {
  @NonNull
  public final TextView activateEsimButton;

  @NonNull
  public final TextView activateSimButton;

  @NonNull
  public final AppCompatButton moreInfoButton;

  @NonNull
  public final TextView orderSimButton;

  @NonNull
  public final TextView refillBalanceButton;

  @NonNull
  public final TextView statusDescription;

  @NonNull
  public final TextView statusDescriptionAdditional;

  @NonNull
  public final TextView statusTitle;

  /**
   * The parameters are ordered alphabetically by name; SubfragmentUserStatusBindingImpl passes its
   * bindings slots 7, 6, 3, 5, 8, 2, 4 and 1 in this order, so any reordering here must be matched
   * there.
   */
  protected SubfragmentUserStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activateEsimButton, TextView activateSimButton, AppCompatButton moreInfoButton,
      TextView orderSimButton, TextView refillBalanceButton, TextView statusDescription,
      TextView statusDescriptionAdditional, TextView statusTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activateEsimButton = activateEsimButton;
    this.activateSimButton = activateSimButton;
    // moreInfoButton is the only field typed AppCompatButton, and the subclass casts its slot to
    // that class.
    this.moreInfoButton = moreInfoButton;
    this.orderSimButton = orderSimButton;
    this.refillBalanceButton = refillBalanceButton;
    this.statusDescription = statusDescription;
    this.statusDescriptionAdditional = statusDescriptionAdditional;
    this.statusTitle = statusTitle;
  }

  @NonNull
  public static SubfragmentUserStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubfragmentUserStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater's rules: the parent supplies layout parameters,
    // and the view is added to it only when the flag is true.
    return ViewDataBinding.<SubfragmentUserStatusBinding>inflateInternal(inflater, R.layout.subfragment_user_status, root, attachToRoot, component);
  }

  @NonNull
  public static SubfragmentUserStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubfragmentUserStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached.
    return ViewDataBinding.<SubfragmentUserStatusBinding>inflateInternal(inflater, R.layout.subfragment_user_status, null, false, component);
  }

  public static SubfragmentUserStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubfragmentUserStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding for R.layout.subfragment_user_status being of this class.
    return (SubfragmentUserStatusBinding)bind(component, view, R.layout.subfragment_user_status);
  }
}
