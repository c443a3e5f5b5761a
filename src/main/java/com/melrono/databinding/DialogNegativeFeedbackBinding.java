/*
 * Declares the typed view holder for dialog_negative_feedback: an EditText, a Material
 * TextInputLayout, two buttons and a title, all final and set once by the constructor. The static
 * inflate and bind factories reach ViewDataBinding with R.layout.dialog_negative_feedback.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent() and call the
 * deprecated overloads that take one. There is no bindable variable, so reading the entered text
 * and handling clicks go through these fields.
 */
package com.melrono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.R;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DialogNegativeFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  /**
   * A Material TextInputLayout, the container type that shows a hint and error text for its text
   * field.
   */
  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final TextView title;

  /**
   * Parameters are in alphabetical field order; the base constructor runs first, then each view is
   * stored.
   */
  protected DialogNegativeFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editText, TextInputLayout inputLayout, Button negativeButton,
      Button positiveButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.inputLayout = inputLayout;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.title = title;
  }

  @NonNull
  public static DialogNegativeFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNegativeFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's root and attachToRoot decide the parent used for layout params and whether the
    // view is added to it.
    return ViewDataBinding.<DialogNegativeFeedbackBinding>inflateInternal(inflater, R.layout.dialog_negative_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNegativeFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNegativeFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned view.
    return ViewDataBinding.<DialogNegativeFeedbackBinding>inflateInternal(inflater, R.layout.dialog_negative_feedback, null, false, component);
  }

  @NonNull
  public static DialogNegativeFeedbackBinding bind(@NonNull View view) {
    // Falls back to the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNegativeFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_negative_feedback, whose layout id picks
    // the binding returned.
    return (DialogNegativeFeedbackBinding)bind(component, view, R.layout.dialog_negative_feedback);
  }
}
