/*
 * Holds direct references to the icon, title and description views of one layout, so callers can
 * fill them in without searching the view tree. The static factories either inflate the layout or
 * wrap a view that already came from it. The overloads without a component argument pass the
 * default binding component to the ones that take one.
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

public abstract class ViewDrimClubAdvantageBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView title;

  /**
   * Protected, so only a concrete subclass builds it. That subclass finds the three views in the
   * inflated tree and hands them here, where each is stored once in a final field.
   */
  protected ViewDrimClubAdvantageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, AppCompatImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.icon = icon;
    this.title = title;
  }

  @NonNull
  public static ViewDrimClubAdvantageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new view is added to root. With false, a non-null root only
    // shapes the new view's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDrimClubAdvantageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDrimClubAdvantageBinding>inflateInternal(inflater, R.layout.view_drim_club_advantage, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDrimClubAdvantageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDrimClubAdvantageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attachment, so the caller must add the returned root view to a
    // container.
    return ViewDataBinding.<ViewDrimClubAdvantageBinding>inflateInternal(inflater, R.layout.view_drim_club_advantage, null, false, component);
  }

  public static ViewDrimClubAdvantageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDrimClubAdvantageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, because the layout id given here decides which
    // binding is produced for it.
    return (ViewDrimClubAdvantageBinding)bind(component, view, R.layout.view_drim_club_advantage);
  }
}
