/*
 * An abstract binding for the fragment_document layout, exposing the WebView, error view and its
 * container, progress bar, SwipeRefreshLayout and retry button as non-null fields. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id. The shorter overloads fill
 * in the default DataBindingComponent, and the ones without a parent use a null root and no
 * attach. bind wraps a view that is already inflated and needs the layout's tag on it for the
 * mapper to accept it.
 */
package com.melrono.ui.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melrono.ui.document.R;
import com.melrono.ui.views.NetworkResourceErrorView;

public abstract class FragmentDocumentBinding extends ViewDataBinding {
  @NonNull
  public final WebView documentContent;

  @NonNull
  public final NetworkResourceErrorView errorView;

  @NonNull
  public final LinearLayout errorViewContainer;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final SwipeRefreshLayout pullToUpdate;

  @NonNull
  public final AppCompatButton retry;

  /**
   * The subclass finds the views by id before this runs; _localFieldCount is the number of
   * observable fields the binding tracks.
   */
  protected FragmentDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView documentContent, NetworkResourceErrorView errorView, LinearLayout errorViewContainer,
      ProgressBar progressView, SwipeRefreshLayout pullToUpdate, AppCompatButton retry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentContent = documentContent;
    this.errorView = errorView;
    this.errorViewContainer = errorViewContainer;
    this.progressView = progressView;
    this.pullToUpdate = pullToUpdate;
    this.retry = retry;
  }

  @NonNull
  public static FragmentDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout params, and the returned root is
    // not added to it; DocumentFragment inflates this way.
    return ViewDataBinding.<FragmentDocumentBinding>inflateInternal(inflater, R.layout.fragment_document, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return ViewDataBinding.<FragmentDocumentBinding>inflateInternal(inflater, R.layout.fragment_document, null, false, component);
  }

  public static FragmentDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper builds a FragmentDocumentBindingImpl for this layout id; a
    // wrong tag makes the mapper throw IllegalArgumentException instead.
    return (FragmentDocumentBinding)bind(component, view, R.layout.fragment_document);
  }
}
