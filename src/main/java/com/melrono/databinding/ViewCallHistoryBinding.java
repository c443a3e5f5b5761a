/*
 * Exposes the nine views of the view_call_history layout: two LinearLayouts, six TextViews and an
 * ImageView, each assigned once by the protected constructor. The static inflate overloads build
 * the tree from R.layout.view_call_history through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap an existing view through ViewDataBinding.bind. Overloads without a component
 * supply DataBindingUtil.getDefaultComponent() and delegate to the @Deprecated variants. In
 * ViewCallHistoryBindingImpl, historyContainer receives the layout's root view.
 */
package com.melrono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.R;

public abstract class ViewCallHistoryBinding extends ViewDataBinding {
  /**
   * Holds the root of the tree; in the subclass this is bindings[0].
   */
  @NonNull
  public final LinearLayout historyContainer;

  @NonNull
  public final TextView historyCost;

  @NonNull
  public final TextView historyDate;

  @NonNull
  public final TextView historyDetails;

  /**
   * A second LinearLayout, nested inside the tree, as opposed to the root historyContainer.
   */
  @NonNull
  public final LinearLayout historyDetailsContainer;

  @NonNull
  public final TextView historyDuration;

  @NonNull
  public final TextView historyTitleSelf;

  @NonNull
  public final TextView historyTitleVoip;

  @NonNull
  public final ImageView historyTypeIcon;

  /**
   * The parameters are ordered alphabetically by name, and the subclass casts bindings slots 0, 5,
   * 2, 8, 6, 4, 3, 7 and 1 in this order, so the two must change together.
   */
  protected ViewCallHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout historyContainer, TextView historyCost, TextView historyDate,
      TextView historyDetails, LinearLayout historyDetailsContainer, TextView historyDuration,
      TextView historyTitleSelf, TextView historyTitleVoip, ImageView historyTypeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyContainer = historyContainer;
    this.historyCost = historyCost;
    this.historyDate = historyDate;
    this.historyDetails = historyDetails;
    this.historyDetailsContainer = historyDetailsContainer;
    this.historyDuration = historyDuration;
    this.historyTitleSelf = historyTitleSelf;
    this.historyTitleVoip = historyTitleVoip;
    this.historyTypeIcon = historyTypeIcon;
  }

  @NonNull
  public static ViewCallHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCallHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root; either way, root supplies the
    // layout parameters.
    return ViewDataBinding.<ViewCallHistoryBinding>inflateInternal(inflater, R.layout.view_call_history, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCallHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCallHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the caller must add the view to a parent.
    return ViewDataBinding.<ViewCallHistoryBinding>inflateInternal(inflater, R.layout.view_call_history, null, false, component);
  }

  public static ViewCallHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCallHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding found for this view and layout id is a
    // ViewCallHistoryBinding.
    return (ViewCallHistoryBinding)bind(component, view, R.layout.view_call_history);
  }
}
