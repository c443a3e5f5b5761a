/*
 * Declares the typed view holder for the activity_rate_app layout: ten final view references fixed
 * in the constructor, and static factories that inflate or bind that layout. There is no bindable
 * variable, so callers work with these views directly through the public fields. Each factory
 * without a component argument fills in DataBindingUtil.getDefaultComponent() and calls the
 * matching deprecated overload. All of those pass R.layout.activity_rate_app to ViewDataBinding,
 * and the result is cast to this type.
 */
package com.melrono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.R;

public abstract class ActivityRateAppBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton badReviewButton;

  @NonNull
  public final AppCompatImageView drimLogo;

  @NonNull
  public final AppCompatImageButton goodReviewButton;

  @NonNull
  public final AppCompatImageView playButton;

  @NonNull
  public final AppCompatImageView preview;

  /**
   * A ConstraintLayout Group, a helper that applies visibility to the views it references rather
   * than a container that holds them.
   */
  @NonNull
  public final Group previewGroup;

  @NonNull
  public final TextView promt;

  @NonNull
  public final Button skip;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout youtubeFragmentContainer;

  /**
   * Parameters arrive in alphabetical field order, not slot order. The subclass reads each one
   * from its own array slot, so any change to the fields must keep each slot paired with the right
   * parameter.
   */
  protected ActivityRateAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton badReviewButton, AppCompatImageView drimLogo,
      AppCompatImageButton goodReviewButton, AppCompatImageView playButton,
      AppCompatImageView preview, Group previewGroup, TextView promt, Button skip, Toolbar toolbar,
      FrameLayout youtubeFragmentContainer) {
    // The subclass passes 0 as the local field count because this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.badReviewButton = badReviewButton;
    this.drimLogo = drimLogo;
    this.goodReviewButton = goodReviewButton;
    this.playButton = playButton;
    this.preview = preview;
    this.previewGroup = previewGroup;
    this.promt = promt;
    this.skip = skip;
    this.toolbar = toolbar;
    this.youtubeFragmentContainer = youtubeFragmentContainer;
  }

  @NonNull
  public static ActivityRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach LayoutInflater as given: a non-null root supplies layout params,
    // and true also adds the view to it.
    return ViewDataBinding.<ActivityRateAppBinding>inflateInternal(inflater, R.layout.activity_rate_app, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the caller to attach the returned root view.
    return ViewDataBinding.<ActivityRateAppBinding>inflateInternal(inflater, R.layout.activity_rate_app, null, false, component);
  }

  @NonNull
  public static ActivityRateAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRateAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id makes the lookup yield the rate-app binding; the cast assumes the view was
    // inflated from that layout.
    return (ActivityRateAppBinding)bind(component, view, R.layout.activity_rate_app);
  }
}
