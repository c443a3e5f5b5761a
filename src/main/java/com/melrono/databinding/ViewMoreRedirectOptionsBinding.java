/*
 * Holds three TextView fields, busyButton, noAnswerButton and unavailableButton, from one layout.
 * Despite their names they are typed as TextView, so callers get only TextView methods on them.
 * Inflate overloads create the tree from the layout resource, while bind wraps an existing one.
 * The overloads without a component argument supply the default component and delegate.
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

public abstract class ViewMoreRedirectOptionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView busyButton;

  @NonNull
  public final TextView noAnswerButton;

  @NonNull
  public final TextView unavailableButton;

  /**
   * All three views share one type, so the subclass must pass them in this order (busy, no-answer,
   * unavailable); a swap compiles and points a field at the wrong view.
   */
  protected ViewMoreRedirectOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView busyButton, TextView noAnswerButton,
      TextView unavailableButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.busyButton = busyButton;
    this.noAnswerButton = noAnswerButton;
    this.unavailableButton = unavailableButton;
  }

  @NonNull
  public static ViewMoreRedirectOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false keeps it detached and uses root only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMoreRedirectOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMoreRedirectOptionsBinding>inflateInternal(inflater, R.layout.view_more_redirect_options, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMoreRedirectOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMoreRedirectOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned view in
    // a container.
    return ViewDataBinding.<ViewMoreRedirectOptionsBinding>inflateInternal(inflater, R.layout.view_more_redirect_options, null, false, component);
  }

  public static ViewMoreRedirectOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMoreRedirectOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree built from this layout; the layout id passed here
    // selects the binding produced.
    return (ViewMoreRedirectOptionsBinding)bind(component, view, R.layout.view_more_redirect_options);
  }
}
