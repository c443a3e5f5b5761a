/*
 * An abstract binding for the activity_document_changed layout, exposing its toolbar, title,
 * disclaimer, fragment container, confirm checkbox and agree button as non-null fields. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id. The shorter
 * overloads fill in the default DataBindingComponent, and the ones without a parent use a null
 * root and no attach. bind wraps a view that is already inflated; that view must carry the
 * layout's tag, or the mapper rejects it.
 */
package com.melrono.ui.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.ui.document.R;

public abstract class ActivityDocumentChangedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton agreeButton;

  @NonNull
  public final CheckBox confirmCheckbox;

  @NonNull
  public final TextView disclaimer;

  @NonNull
  public final FrameLayout documentFragmentContainer;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The subclass finds the views by id before this runs; _localFieldCount is the number of
   * observable fields the binding tracks.
   */
  protected ActivityDocumentChangedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton agreeButton, CheckBox confirmCheckbox, TextView disclaimer,
      FrameLayout documentFragmentContainer, TextView titleView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeButton = agreeButton;
    this.confirmCheckbox = confirmCheckbox;
    this.disclaimer = disclaimer;
    this.documentFragmentContainer = documentFragmentContainer;
    this.titleView = titleView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityDocumentChangedBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityDocumentChangedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout params, and the returned root is
    // not added to it.
    return ViewDataBinding.<ActivityDocumentChangedBinding>inflateInternal(inflater, R.layout.activity_document_changed, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDocumentChangedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityDocumentChangedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return ViewDataBinding.<ActivityDocumentChangedBinding>inflateInternal(inflater, R.layout.activity_document_changed, null, false, component);
  }

  public static ActivityDocumentChangedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityDocumentChangedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper builds an ActivityDocumentChangedBindingImpl for this
    // layout id; a wrong tag makes the mapper throw IllegalArgumentException instead.
    return (ActivityDocumentChangedBinding)bind(component, view, R.layout.activity_document_changed);
  }
}
