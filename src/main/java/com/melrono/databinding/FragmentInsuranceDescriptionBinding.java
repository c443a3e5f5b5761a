/*
 * Typed handle on the fragment_insurance_description layout, whose one view is a TextView exposed
 * as text. The inflate overloads build the tree from the layout, and the bind overloads wrap an
 * existing tree. All of them pass through ViewDataBinding, which picks the subclass that looks up
 * the view and fills the field.
 */
package com.melrono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.R;

public abstract class FragmentInsuranceDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  /**
   * The single view arrives already resolved, so the field is set once and never changes.
   */
  protected FragmentInsuranceDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @NonNull
  public static FragmentInsuranceDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the component overload, using the default component. A null root with attachToRoot
    // false yields a detached tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInsuranceDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInsuranceDescriptionBinding>inflateInternal(inflater, R.layout.fragment_insurance_description, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInsuranceDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInsuranceDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller must place the returned root in a hierarchy.
    return ViewDataBinding.<FragmentInsuranceDescriptionBinding>inflateInternal(inflater, R.layout.fragment_insurance_description, null, false, component);
  }

  public static FragmentInsuranceDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInsuranceDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to be the root of a fragment_insurance_description tree, or the cast has
    // nothing to rely on.
    return (FragmentInsuranceDescriptionBinding)bind(component, view, R.layout.fragment_insurance_description);
  }
}
