/*
 * Declares the change-password layout's three password EditTexts, three TextInputLayouts, a
 * progress bar and a send button, together with two bindable variables, layoutStatus and
 * actionHandler. The getters read the protected fields mLayoutStatus and mActionHandler. The
 * setters are abstract, so a variable is written through the concrete subclass. The static inflate
 * and bind methods tie this type to R.layout.fragment_change_pass, and overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.melrono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.R;
import com.melrono.ui.base.handler.SubmitActionHandler;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentChangePassBinding extends ViewDataBinding {
  @NonNull
  public final EditText confirmPasswordEditText;

  @NonNull
  public final TextInputLayout confirmPasswordInput;

  @NonNull
  public final EditText oldPasswordEditText;

  @NonNull
  public final TextInputLayout oldPasswordInput;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final TextInputLayout passwordInput;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button sendButton;

  @Bindable
  protected int mLayoutStatus;

  /**
   * Stays null until setActionHandler stores a handler, so code that reads it through
   * getActionHandler must allow for null.
   */
  @Bindable
  protected SubmitActionHandler mActionHandler;

  /**
   * The eight views arrive in alphabetical field order. The concrete constructor must pass them in
   * exactly this order, because the EditText and TextInputLayout parameters of equal type would
   * not catch a swap.
   */
  protected FragmentChangePassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText confirmPasswordEditText, TextInputLayout confirmPasswordInput,
      EditText oldPasswordEditText, TextInputLayout oldPasswordInput, EditText passwordEditText,
      TextInputLayout passwordInput, ProgressBar progressBar, Button sendButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmPasswordEditText = confirmPasswordEditText;
    this.confirmPasswordInput = confirmPasswordInput;
    this.oldPasswordEditText = oldPasswordEditText;
    this.oldPasswordInput = oldPasswordInput;
    this.passwordEditText = passwordEditText;
    this.passwordInput = passwordInput;
    this.progressBar = progressBar;
    this.sendButton = sendButton;
  }

  /**
   * Gets the value of the <code>layoutStatus</code> variable.
   * @return the <code>layoutStatus</code> variable value
   */
  public int getLayoutStatus() {
    // Returns the last stored value without triggering any binding pass.
    return mLayoutStatus;
  }

  /**
   * Sets the value of the <code>layoutStatus</code> variable.
   * @param layoutStatus the new <code>layoutStatus</code> variable value
   */
  public abstract void setLayoutStatus(int layoutStatus);

  /**
   * Gets the value of the <code>actionHandler</code> variable.
   * @return the <code>actionHandler</code> variable value
   */
  public SubmitActionHandler getActionHandler() {
    // May return null when no handler has been set.
    return mActionHandler;
  }

  /**
   * Sets the value of the <code>actionHandler</code> variable.
   * @param actionHandler the new <code>actionHandler</code> variable value
   */
  public abstract void setActionHandler(SubmitActionHandler actionHandler);

  @NonNull
  public static FragmentChangePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate variant ends here: inflateInternal inflates R.layout.fragment_change_pass and
    // returns the binding typed as this class.
    return ViewDataBinding.<FragmentChangePassBinding>inflateInternal(inflater, R.layout.fragment_change_pass, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangePassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must place the returned root in its container.
    return ViewDataBinding.<FragmentChangePassBinding>inflateInternal(inflater, R.layout.fragment_change_pass, null, false, component);
  }

  public static FragmentChangePassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangePassBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an already inflated view of this layout; the cast narrows the library's
    // ViewDataBinding result.
    return (FragmentChangePassBinding)bind(component, view, R.layout.fragment_change_pass);
  }
}
