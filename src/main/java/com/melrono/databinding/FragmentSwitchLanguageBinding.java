/*
 * Wraps the fragment_switch_language layout, whose only named view is a RecyclerView, in a binding
 * type. The static inflate and bind overloads without a component forward to the ones taking
 * DataBindingUtil's default component. Those hand the layout id to ViewDataBinding to create the
 * instance.
 */
package com.melrono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melrono.R;

/**
 * Abstract type whose layout-specific subclass locates the RecyclerView and passes it up.
 */
public abstract class FragmentSwitchLanguageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView switchLanguageRecycler;

  /**
   * The single view is assigned once here; the field is final, so a binding never points at
   * another recycler.
   */
  protected FragmentSwitchLanguageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView switchLanguageRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchLanguageRecycler = switchLanguageRecycler;
  }

  @NonNull
  public static FragmentSwitchLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies layout params unless attachToRoot is true, in which case the inflated
    // view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_switch_language, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSwitchLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_switch_language and returns the binding made for its root, cast to this
    // type.
    return ViewDataBinding.<FragmentSwitchLanguageBinding>inflateInternal(inflater, R.layout.fragment_switch_language, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSwitchLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_switch_language, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSwitchLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means the returned view is not attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<FragmentSwitchLanguageBinding>inflateInternal(inflater, R.layout.fragment_switch_language, null, false, component);
  }

  @NonNull
  public static FragmentSwitchLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentSwitchLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a fragment_switch_language tree; the layout id picks the
    // binding built for it.
    return (FragmentSwitchLanguageBinding)bind(component, view, R.layout.fragment_switch_language);
  }
}
