/*
 * Typed view holder for the activity_active_call layout. It exposes the layout's 26 views as final
 * fields, each set once by the constructor, and offers static inflate and bind entry points. The
 * overloads without a component fill in DataBindingUtil's default component and delegate to their
 * deprecated twins. Those call inflateInternal, or the inherited bind, with
 * R.layout.activity_active_call. The class is abstract; ActivityActiveCallBindingImpl pulls the
 * views out of the inflated hierarchy and hands them to the constructor.
 */
package com.melrono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.R;
import com.melrono.ui.views.AutoResizeTextView;
import com.melrono.ui.views.CircleImageView;
import com.melrono.ui.views.ColorCircleView;
import com.melrono.ui.voip.BouncingButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityActiveCallBinding extends ViewDataBinding {
  /**
   * answerButton and rejectButton use the BouncingButton type, unlike the negative and positive
   * FloatingActionButtons further down.
   */
  @NonNull
  public final BouncingButton answerButton;

  @NonNull
  public final ConstraintLayout buttonsArea;

  @NonNull
  public final LinearLayout callActionsContainer;

  @NonNull
  public final TextView callCallerId;

  @NonNull
  public final AutoResizeTextView callContactName;

  @NonNull
  public final AppCompatImageView callContactNoPhoto;

  @NonNull
  public final ColorCircleView callContactNoPhotoBackground;

  @NonNull
  public final CircleImageView callContactPhoto;

  @NonNull
  public final TextView callCost;

  @NonNull
  public final AppCompatImageButton callDialpad;

  @NonNull
  public final AppCompatImageView callIcon;

  @NonNull
  public final AppCompatImageButton callLoudspeaker;

  @NonNull
  public final AppCompatImageButton callMute;

  @NonNull
  public final AutoResizeTextView callPhoneNumber;

  @NonNull
  public final TextView callRate;

  @NonNull
  public final TextView callStatus;

  @NonNull
  public final LinearLayout contactArea;

  @NonNull
  public final FrameLayout contactPhotoArea;

  @NonNull
  public final FrameLayout dialerContainer;

  /**
   * The negative and positive actions each come as a trio: an area LinearLayout, a
   * FloatingActionButton and a caption TextView.
   */
  @NonNull
  public final FloatingActionButton negativeButton;

  @NonNull
  public final LinearLayout negativeButtonArea;

  @NonNull
  public final TextView negativeButtonCaption;

  @NonNull
  public final FloatingActionButton positiveButton;

  @NonNull
  public final LinearLayout positiveButtonArea;

  @NonNull
  public final TextView positiveButtonCaption;

  @NonNull
  public final BouncingButton rejectButton;

  /**
   * Takes the views in alphabetical field order, which differs from their slot order in the
   * inflated hierarchy; the subclass does the mapping. _localFieldCount goes to ViewDataBinding
   * unchanged, and the NonNull fields are stored as given, with no null check.
   */
  protected ActivityActiveCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BouncingButton answerButton, ConstraintLayout buttonsArea, LinearLayout callActionsContainer,
      TextView callCallerId, AutoResizeTextView callContactName,
      AppCompatImageView callContactNoPhoto, ColorCircleView callContactNoPhotoBackground,
      CircleImageView callContactPhoto, TextView callCost, AppCompatImageButton callDialpad,
      AppCompatImageView callIcon, AppCompatImageButton callLoudspeaker,
      AppCompatImageButton callMute, AutoResizeTextView callPhoneNumber, TextView callRate,
      TextView callStatus, LinearLayout contactArea, FrameLayout contactPhotoArea,
      FrameLayout dialerContainer, FloatingActionButton negativeButton,
      LinearLayout negativeButtonArea, TextView negativeButtonCaption,
      FloatingActionButton positiveButton, LinearLayout positiveButtonArea,
      TextView positiveButtonCaption, BouncingButton rejectButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerButton = answerButton;
    this.buttonsArea = buttonsArea;
    this.callActionsContainer = callActionsContainer;
    this.callCallerId = callCallerId;
    this.callContactName = callContactName;
    this.callContactNoPhoto = callContactNoPhoto;
    this.callContactNoPhotoBackground = callContactNoPhotoBackground;
    this.callContactPhoto = callContactPhoto;
    this.callCost = callCost;
    this.callDialpad = callDialpad;
    this.callIcon = callIcon;
    this.callLoudspeaker = callLoudspeaker;
    this.callMute = callMute;
    this.callPhoneNumber = callPhoneNumber;
    this.callRate = callRate;
    this.callStatus = callStatus;
    this.contactArea = contactArea;
    this.contactPhotoArea = contactPhotoArea;
    this.dialerContainer = dialerContainer;
    this.negativeButton = negativeButton;
    this.negativeButtonArea = negativeButtonArea;
    this.negativeButtonCaption = negativeButtonCaption;
    this.positiveButton = positiveButton;
    this.positiveButtonArea = positiveButtonArea;
    this.positiveButtonCaption = positiveButtonCaption;
    this.rejectButton = rejectButton;
  }

  /**
   * Inflates with the default component, the caller's root and the caller's attach flag; with
   * attachToRoot true, LayoutInflater adds the new views under root.
   */
  @NonNull
  public static ActivityActiveCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_active_call, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityActiveCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_active_call under the given root and returns the
    // binding for it, typed as this class.
    return ViewDataBinding.<ActivityActiveCallBinding>inflateInternal(inflater, R.layout.activity_active_call, root, attachToRoot, component);
  }

  /**
   * With no parent given, the layout's root gets no parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityActiveCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_active_call, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityActiveCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ActivityActiveCallBinding>inflateInternal(inflater, R.layout.activity_active_call, null, false, component);
  }

  public static ActivityActiveCallBinding bind(@NonNull View view) {
    // For a hierarchy already inflated from activity_active_call; the default component is filled
    // in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityActiveCallBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the inherited bind result for R.layout.activity_active_call to this class.
    return (ActivityActiveCallBinding)bind(component, view, R.layout.activity_active_call);
  }
}
