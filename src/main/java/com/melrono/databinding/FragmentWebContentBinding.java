/*
 * Exposes the error view, swipe refresh layout and WebView of the fragment_web_content layout as
 * final fields of one binding. The binding is made by inflating fragment_web_content or by binding
 * an existing tree. Overloads without a component forward DataBindingUtil's default component to
 * those passing the layout id to ViewDataBinding.
 */
package com.melrono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melrono.R;
import com.melrono.ui.views.NetworkResourceErrorView;

/**
 * Abstract; a layout-specific subclass finds the three views and passes them to the constructor.
 */
public abstract class FragmentWebContentBinding extends ViewDataBinding {
  @NonNull
  public final NetworkResourceErrorView errorView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final WebView webView;

  /**
   * Parameters follow the alphabetical order of the field names, not their place in the layout, so
   * a subclass must pass each view in that position.
   */
  protected FragmentWebContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NetworkResourceErrorView errorView, SwipeRefreshLayout swipeRefreshLayout, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.webView = webView;
  }

  @NonNull
  public static FragmentWebContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot chooses whether root becomes the parent or only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_web_content, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentWebContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_web_content and returns the binding for its root view, cast to this type.
    return ViewDataBinding.<FragmentWebContentBinding>inflateInternal(inflater, R.layout.fragment_web_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_web_content, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentWebContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root stays detached until the caller adds it.
    return ViewDataBinding.<FragmentWebContentBinding>inflateInternal(inflater, R.layout.fragment_web_content, null, false, component);
  }

  @NonNull
  public static FragmentWebContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentWebContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated fragment_web_content tree; the layout id selects which
    // binding is built.
    return (FragmentWebContentBinding)bind(component, view, R.layout.fragment_web_content);
  }
}
