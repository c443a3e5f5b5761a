/*
 * Exposes the views of one contact row and the static factories that produce its binding from
 * item_contact. The row carries two display paths: a CircleImageView for a photo, and a
 * FrameLayout holding a ColorCircleView with a TextView for the case without a photo. All six
 * views are public fields, and nothing here decides which path is visible. Factory overloads
 * without a component pass DataBindingUtil's default component on to the deprecated forms.
 */
package com.melrono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.melrono.ui.views.CircleImageView;
import com.melrono.ui.views.ColorCircleView;

import com.melrono.R;

/**
 * Base type for one contact row: the name, and the photo or a coloured circle with the first letter.
 */
public abstract class ItemContactBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final ColorCircleView contactNoPhotoCircle;

  @NonNull
  public final FrameLayout contactNoPhotoLayout;

  @NonNull
  public final TextView contactNoPhotoText;

  @NonNull
  public final CircleImageView contactPhoto;

  /**
   * Parameters come in alphabetical field order. contactName and contactNoPhotoText are both
   * TextViews, so a subclass that swaps them compiles and runs with the wrong view in each field.
   */
  protected ItemContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, TextView contactName, ColorCircleView contactNoPhotoCircle, FrameLayout contactNoPhotoLayout, TextView contactNoPhotoText, CircleImageView contactPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.contactName = contactName;
    this.contactNoPhotoCircle = contactNoPhotoCircle;
    this.contactNoPhotoLayout = contactNoPhotoLayout;
    this.contactNoPhotoText = contactNoPhotoText;
    this.contactPhoto = contactPhoto;
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_contact; the row joins root only when attachToRoot is true.
    return ViewDataBinding.<ItemContactBinding>inflateInternal(inflater, R.layout.item_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the row detached, leaving it to the caller to add it to a parent.
    return ViewDataBinding.<ItemContactBinding>inflateInternal(inflater, R.layout.item_contact, null, false, component);
  }

  public static ItemContactBinding bind(@NonNull View view) {
    // Returns the binding of a view already inflated from item_contact.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_contact.
    return (ItemContactBinding)bind(component, view, R.layout.item_contact);
  }
}
