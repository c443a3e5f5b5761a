/*
 * Declares the abstract binding type for fragment_service_description, holding final references to
 * ten views that a subclass supplies through the protected constructor. The static inflate and
 * bind methods are the entry points. The overloads without a component fetch DataBindingUtil's
 * default component and delegate to the deprecated overloads that take one. Those hand the layout
 * id to the library's inflateInternal or bind, and the returned binding is cast back to this type.
 */
package com.melrono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melrono.R;
import com.melrono.ui.drimclub.MembershipWarningView;
import com.melrono.ui.views.NetworkResourceErrorView;

/**
 * Binding for fragment_service_description, shared by the club service screens: picture, texts, membership warning and the action area, with no bindable variables.
 */
public abstract class FragmentServiceDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final FrameLayout actionContainer;

  @NonNull
  public final ProgressBar actionProgress;

  @NonNull
  public final NestedScrollView dataView;

  @NonNull
  public final TextView description;

  @NonNull
  public final NetworkResourceErrorView errorView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MembershipWarningView membershipWarning;

  @NonNull
  public final SwipeRefreshLayout pullToUpdate;

  @NonNull
  public final TextView subtitle;

  /**
   * _localFieldCount tells the base class how many observable fields to track;
   * FragmentServiceDescriptionBindingImpl passes 0.
   */
  protected FragmentServiceDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button actionButton, FrameLayout actionContainer,
      ProgressBar actionProgress, NestedScrollView dataView, TextView description,
      NetworkResourceErrorView errorView, ImageView image, MembershipWarningView membershipWarning,
      SwipeRefreshLayout pullToUpdate, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.actionContainer = actionContainer;
    this.actionProgress = actionProgress;
    this.dataView = dataView;
    this.description = description;
    this.errorView = errorView;
    this.image = image;
    this.membershipWarning = membershipWarning;
    this.pullToUpdate = pullToUpdate;
    this.subtitle = subtitle;
  }

  @NonNull
  public static FragmentServiceDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the new view is added to root, and when false
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentServiceDescriptionBinding>inflateInternal(inflater, R.layout.fragment_service_description, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServiceDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is inflated standalone and the caller
    // must attach it.
    return ViewDataBinding.<FragmentServiceDescriptionBinding>inflateInternal(inflater, R.layout.fragment_service_description, null, false, component);
  }

  @NonNull
  public static FragmentServiceDescriptionBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads without one do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding by the layout id, so this cast only succeeds for a view
    // tree created from fragment_service_description.
    return (FragmentServiceDescriptionBinding)bind(component, view, R.layout.fragment_service_description);
  }
}
