/*
 * Gives typed access to the seven views of the item_internet_package row: title, status,
 * price-and-time text, remaining-amount text with a progress bar, a spacer, and a constraint
 * layout field named root. No binding variables are declared, so callers write these views
 * directly. Every inflate and bind factory ends in the data binding library with the
 * item_internet_package layout. The overloads without a component supply the default one.
 */
package com.melrono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.R;

public abstract class ItemInternetPackageBinding extends ViewDataBinding {
  @NonNull
  public final TextView priceAndTime;

  @NonNull
  public final TextView remainingInternet;

  /**
   * A ProgressBar whose value the caller sets directly; this class holds no data to bind.
   */
  @NonNull
  public final ProgressBar remainingInternetProgress;

  /**
   * Public field named root, separate from getRoot() and from the root parameter of inflate.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView title;

  /**
   * A Space view has no drawing, so this reference is useful only for layout changes such as
   * visibility or size.
   */
  @NonNull
  public final Space titleSpace;

  protected ItemInternetPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView priceAndTime, TextView remainingInternet, ProgressBar remainingInternetProgress,
      ConstraintLayout root, TextView status, TextView title, Space titleSpace) {
    // The base class receives the root view and the local field count; then each of the seven
    // views is stored as a final reference.
    super(_bindingComponent, _root, _localFieldCount);
    this.priceAndTime = priceAndTime;
    this.remainingInternet = remainingInternet;
    this.remainingInternetProgress = remainingInternetProgress;
    this.root = root;
    this.status = status;
    this.title = title;
    this.titleSpace = titleSpace;
  }

  @NonNull
  public static ItemInternetPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the result matches the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_internet_package, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemInternetPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row joins root; with false a non-null root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemInternetPackageBinding>inflateInternal(inflater, R.layout.item_internet_package, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInternetPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the detached overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_internet_package, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemInternetPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add getRoot() to a container.
    return ViewDataBinding.<ItemInternetPackageBinding>inflateInternal(inflater, R.layout.item_internet_package, null, false, component);
  }

  public static ItemInternetPackageBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemInternetPackageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_internet_package; the cast narrows the library
    // result.
    return (ItemInternetPackageBinding)bind(component, view, R.layout.item_internet_package);
  }
}
