/*
 * Exposes the message TextView and progressBar of item_paging_status as final fields, and provides
 * static factories to inflate that layout or wrap an inflated view. The default-component
 * overloads forward to deprecated ones that pass R.layout.item_paging_status to ViewDataBinding.
 * For a view tagged layout/item_paging_status_0, DataBinderMapperImpl constructs
 * ItemPagingStatusBindingImpl as the concrete result.
 */
package com.melrono.design.blue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.design.blue.R;

public abstract class ItemPagingStatusBinding extends ViewDataBinding {
  @NonNull
  public final TextView message;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Receives message and progressBar in that order; the subclass pulls them from array slots 2 and
   * 1.
   */
  protected ItemPagingStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView message, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.progressBar = progressBar;
  }

  /**
   * Inflates under root; with attachToRoot false, root only provides layout parameters.
   */
  @NonNull
  public static ItemPagingStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every parent-taking overload ends here, passing the given component through.
   */
  @NonNull
  @Deprecated
  public static ItemPagingStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPagingStatusBinding>inflateInternal(inflater, R.layout.item_paging_status, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container.
   */
  @NonNull
  public static ItemPagingStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Calls inflateInternal with a null root and false.
   */
  @NonNull
  @Deprecated
  public static ItemPagingStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPagingStatusBinding>inflateInternal(inflater, R.layout.item_paging_status, null, false, component);
  }

  /**
   * Wraps an existing item_paging_status view using the default component.
   */
  public static ItemPagingStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the mapper returning ItemPagingStatusBindingImpl for this layout id.
   */
  @Deprecated
  public static ItemPagingStatusBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPagingStatusBinding)bind(component, view, R.layout.item_paging_status);
  }
}
