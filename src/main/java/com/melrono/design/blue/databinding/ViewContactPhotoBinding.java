/*
 * Exposes the four views of view_contact_photo as final fields: the border, the no-photo circle
 * and text, and the photo image. It also offers static factories to inflate the layout or bind an
 * existing view. The convenience overloads add the default component and forward to deprecated
 * ones that call ViewDataBinding with R.layout.view_contact_photo. DataBinderMapperImpl supplies
 * ViewContactPhotoBindingImpl for views tagged layout/view_contact_photo_0.
 */
package com.melrono.design.blue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.design.blue.R;

public abstract class ViewContactPhotoBinding extends ViewDataBinding {
  @NonNull
  public final View border;

  @NonNull
  public final View contactNoPhotoCircle;

  @NonNull
  public final TextView contactNoPhotoText;

  @NonNull
  public final ImageView contactPhoto;

  /**
   * Parameter order is border, circle, text, photo; the subclass reads them from slots 4, 1, 2 and
   * 3.
   */
  protected ViewContactPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View border, View contactNoPhotoCircle, TextView contactNoPhotoText, ImageView contactPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.contactNoPhotoCircle = contactNoPhotoCircle;
    this.contactNoPhotoText = contactNoPhotoText;
    this.contactPhoto = contactPhoto;
  }

  /**
   * Inflates under root; with attachToRoot false, root only lends layout parameters and the caller
   * adds the view.
   */
  @NonNull
  public static ViewContactPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Ends all parent-taking inflation with the caller's component.
   */
  @NonNull
  @Deprecated
  public static ViewContactPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewContactPhotoBinding>inflateInternal(inflater, R.layout.view_contact_photo, root, attachToRoot, component);
  }

  /**
   * Parentless inflation with the default component.
   */
  @NonNull
  public static ViewContactPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null root and false attachToRoot, so the result is detached.
   */
  @NonNull
  @Deprecated
  public static ViewContactPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewContactPhotoBinding>inflateInternal(inflater, R.layout.view_contact_photo, null, false, component);
  }

  /**
   * Wraps an already inflated view_contact_photo view.
   */
  public static ViewContactPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding returned for this layout id; the cast holds only for a subclass of this
   * type.
   */
  @Deprecated
  public static ViewContactPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewContactPhotoBinding)bind(component, view, R.layout.view_contact_photo);
  }
}
