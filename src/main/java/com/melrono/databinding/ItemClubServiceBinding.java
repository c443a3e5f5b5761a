/*
 * Holds the four views of one club service row and provides the static factory methods for it.
 * Both inflation paths use item_club_service. Binding an existing view goes through the same
 * layout id. Every overload without a component passes DataBindingUtil's default component to its
 * deprecated counterpart. Unlike some of the other bases here, both bind overloads carry @NonNull
 * annotations.
 */
package com.melrono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.R;
import com.melrono.ui.drimclub.catalog.ServiceBadgeView;

/**
 * Binding for item_club_service: one club service row with icon, title and badge, with no bindable variables.
 */
public abstract class ItemClubServiceBinding extends ViewDataBinding {
  @NonNull
  public final ServiceBadgeView badge;

  @NonNull
  public final ImageView icon;

  /**
   * A field named root that is not the binding's root view: getRoot() returns the outer layout,
   * while this is the ConstraintLayout held inside it.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView title;

  /**
   * _root is the layout root passed to the superclass; root is the inner ConstraintLayout stored
   * in the field of that name.
   */
  protected ItemClubServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ServiceBadgeView badge, ImageView icon, ConstraintLayout root, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.icon = icon;
    this.root = root;
    this.title = title;
  }

  @NonNull
  public static ItemClubServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClubServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_club_service, adding the row to root only when attachToRoot is true.
    return ViewDataBinding.<ItemClubServiceBinding>inflateInternal(inflater, R.layout.item_club_service, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClubServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClubServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the row detached from any parent.
    return ViewDataBinding.<ItemClubServiceBinding>inflateInternal(inflater, R.layout.item_club_service, null, false, component);
  }

  @NonNull
  public static ItemClubServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClubServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_club_service.
    return (ItemClubServiceBinding)bind(component, view, R.layout.item_club_service);
  }
}
