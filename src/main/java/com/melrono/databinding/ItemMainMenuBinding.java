/*
 * Gives typed access to the item_main_menu row: icon, title, unread count, and a badge made of a
 * background image and text tied together by a constraint layout Group. No binding variables are
 * declared, so callers drive all of these views through the public fields. Every inflate and bind
 * overload ends in the data binding library with the item_main_menu layout, and the overloads
 * without a component supply the default one.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.R;

public abstract class ItemMainMenuBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView badgeBackground;

  /**
   * A ConstraintLayout Group passes its visibility to the views it references, so the whole badge
   * can be shown or hidden here instead of view by view.
   */
  @NonNull
  public final Group badgeGroup;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * Public field named root, separate from getRoot() and from the root parameter of inflate.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView unreadCount;

  protected ItemMainMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView badgeBackground, Group badgeGroup, TextView badgeText, AppCompatImageView icon,
      ConstraintLayout root, TextView title, TextView unreadCount) {
    // The base class receives the root view and field count; then the seven views are stored as
    // final references.
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeBackground = badgeBackground;
    this.badgeGroup = badgeGroup;
    this.badgeText = badgeText;
    this.icon = icon;
    this.root = root;
    this.title = title;
    this.unreadCount = unreadCount;
  }

  @NonNull
  public static ItemMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the result matches the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_main_menu, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemMainMenuBinding>inflateInternal(inflater, R.layout.item_main_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the detached overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_main_menu, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the caller must add getRoot() to a container.
    return ViewDataBinding.<ItemMainMenuBinding>inflateInternal(inflater, R.layout.item_main_menu, null, false, component);
  }

  public static ItemMainMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemMainMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_main_menu; the cast narrows the library result.
    return (ItemMainMenuBinding)bind(component, view, R.layout.item_main_menu);
  }
}
