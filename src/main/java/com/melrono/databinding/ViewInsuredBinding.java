/*
 * Holds three input groups, surname, name and birthday, each a TextInputLayout paired with an
 * AppCompatEditText, plus a delete ImageButton, all from one layout. Every field is final and set
 * once by the subclass constructor. Static inflate methods build the tree from the layout
 * resource, while bind wraps an existing one. The overloads without a component pass the default
 * binding component on.
 */
package com.melrono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.R;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ViewInsuredBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText birthdayEditText;

  @NonNull
  public final TextInputLayout birthdayInput;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final AppCompatEditText nameEditText;

  @NonNull
  public final TextInputLayout nameInput;

  @NonNull
  public final AppCompatEditText surnameEditText;

  @NonNull
  public final TextInputLayout surnameInput;

  /**
   * Seven views arrive in alphabetical order of field name. The three edit texts share one type,
   * as do the three input layouts, so a subclass that swapped two of them would still compile and
   * bind the wrong view.
   */
  protected ViewInsuredBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText birthdayEditText, TextInputLayout birthdayInput, ImageButton deleteButton,
      AppCompatEditText nameEditText, TextInputLayout nameInput, AppCompatEditText surnameEditText,
      TextInputLayout surnameInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthdayEditText = birthdayEditText;
    this.birthdayInput = birthdayInput;
    this.deleteButton = deleteButton;
    this.nameEditText = nameEditText;
    this.nameInput = nameInput;
    this.surnameEditText = surnameEditText;
    this.surnameInput = surnameInput;
  }

  @NonNull
  public static ViewInsuredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated form to root; false leaves attaching to the caller, with
    // root used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewInsuredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewInsuredBinding>inflateInternal(inflater, R.layout.view_insured, root, attachToRoot, component);
  }

  @NonNull
  public static ViewInsuredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewInsuredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so layout parameters relative to a parent are not
    // resolved until the caller adds the view.
    return ViewDataBinding.<ViewInsuredBinding>inflateInternal(inflater, R.layout.view_insured, null, false, component);
  }

  public static ViewInsuredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewInsuredBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout's tree; the cast narrows the base result to this
    // binding type.
    return (ViewInsuredBinding)bind(component, view, R.layout.view_insured);
  }
}
