/*
 * Gives typed access to the item_internet_package_footer layout, which exposes one text view and
 * declares no binding variables. Overloads without a component pass the default component and
 * delegate. The others call the data binding library with the item_internet_package_footer layout.
 * Callers set the footer text directly through the text field.
 */
package com.melrono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.R;

public abstract class ItemInternetPackageFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  protected ItemInternetPackageFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored once as a final reference, valid for the binding's lifetime.
    this.text = text;
  }

  @NonNull
  public static ItemInternetPackageFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, matching the four-argument call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_internet_package_footer, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemInternetPackageFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the footer to root; false uses root only for layout parameters.
    return ViewDataBinding.<ItemInternetPackageFooterBinding>inflateInternal(inflater, R.layout.item_internet_package_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInternetPackageFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the detached overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_internet_package_footer, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemInternetPackageFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ItemInternetPackageFooterBinding>inflateInternal(inflater, R.layout.item_internet_package_footer, null, false, component);
  }

  public static ItemInternetPackageFooterBinding bind(@NonNull View view) {
    // Wraps an already inflated footer view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemInternetPackageFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view inflated from item_internet_package_footer; the cast narrows the base return
    // type.
    return (ItemInternetPackageFooterBinding)bind(component, view, R.layout.item_internet_package_footer);
  }
}
