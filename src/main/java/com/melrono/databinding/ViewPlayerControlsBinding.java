/*
 * Declares the typed holder for the player controls layout, exposing its seek bar, position and
 * duration texts, and play/pause button. A subclass constructor fills the four view fields once.
 * The static inflate and bind factories create or attach a binding for view_player_controls. The
 * overloads that lack a component supply DataBindingUtil's default and forward to the deprecated
 * overloads that take one.
 */
package com.melrono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.R;

/**
 * Binding for view_player_controls: the audio player's seek bar, times and play/pause button, with no bindable variables.
 */
public abstract class ViewPlayerControlsBinding extends ViewDataBinding {
  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageButton playPauseButton;

  @NonNull
  public final TextView position;

  @NonNull
  public final SeekBar seekBar;

  protected ViewPlayerControlsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView duration, ImageButton playPauseButton, TextView position, SeekBar seekBar) {
    // The fields are final and set only here, so each binding keeps the same four views for its
    // lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.duration = duration;
    this.playPauseButton = playPauseButton;
    this.position = position;
    this.seekBar = seekBar;
  }

  @NonNull
  public static ViewPlayerControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPlayerControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view joins root; with false, root only provides layout parameters
    // and may be null.
    return ViewDataBinding.<ViewPlayerControlsBinding>inflateInternal(inflater, R.layout.view_player_controls, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPlayerControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPlayerControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null parent and no attachment.
    return ViewDataBinding.<ViewPlayerControlsBinding>inflateInternal(inflater, R.layout.view_player_controls, null, false, component);
  }

  @NonNull
  public static ViewPlayerControlsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPlayerControlsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated view_player_controls layout for this cast to hold.
    return (ViewPlayerControlsBinding)bind(component, view, R.layout.view_player_controls);
  }
}
