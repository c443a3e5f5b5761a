/*
 * Typed view holder for the fragment_faq_search layout. It exposes the support-button TextView,
 * the empty-state TextView and the RecyclerView as final fields. Static entry points either
 * inflate the layout or attach to a root that is already inflated. Every entry point funnels into
 * ViewDataBinding.inflateInternal or bind with the layout id, so the concrete subclass that the
 * Data Binding library picks fills the fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.melrono.R;

public abstract class FragmentFaqSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSupport;

  @NonNull
  public final TextView faqEmptyStateView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only subclasses call this. The three views arrive already looked up, so each field is set once
   * and never reassigned.
   */
  protected FragmentFaqSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSupport, TextView faqEmptyStateView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSupport = btnSupport;
    this.faqEmptyStateView = faqEmptyStateView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentFaqSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component. With attachToRoot false, a non-null root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFaqSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFaqSearchBinding>inflateInternal(inflater, R.layout.fragment_faq_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFaqSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFaqSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated tree is returned detached, and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentFaqSearchBinding>inflateInternal(inflater, R.layout.fragment_faq_search, null, false, component);
  }

  public static FragmentFaqSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFaqSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a fragment_faq_search layout.
    return (FragmentFaqSearchBinding)bind(component, view, R.layout.fragment_faq_search);
  }
}
