/*
 * Holds typed references to the views of the fragment_my_cards layout and one bindable add-action
 * handler, and offers static entry points that either inflate that layout or wrap a view already
 * inflated from it. Each inflate and bind overload without a component argument passes
 * DataBindingUtil's default component to its sibling, so the real work happens in inflateInternal
 * or the inherited bind. The concrete subclass fills the view fields through the constructor and
 * implements setActionHandler. Reading the handler back returns whatever was last set, or null
 * before the first set.
 */
package com.melrono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melrono.R;
import com.melrono.ui.base.handler.AddActionHandler;
import com.melrono.ui.views.EmptyDataView;
import com.melrono.ui.views.NetworkResourceErrorView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentMyCardsBinding extends ViewDataBinding {
  /**
   * Bindable field that the subclass reads during each rebind to wire the add button; it stays
   * null until setActionHandler runs.
   */
  @Bindable
  protected AddActionHandler mActionHandler;

  public final FloatingActionButton addCardButton;

  public final EmptyDataView emptyData;

  public final NetworkResourceErrorView errorView;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  protected FragmentMyCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton addCardButton, EmptyDataView emptyData,
      NetworkResourceErrorView errorView, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCardButton = addCardButton;
    this.emptyData = emptyData;
    this.errorView = errorView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Implementations store the handler and schedule a rebind. Passing null leaves the add button
   * with no click listener once that rebind runs.
   */
  public abstract void setActionHandler(@Nullable AddActionHandler actionHandler);

  @Nullable
  public AddActionHandler getActionHandler() {
    return mActionHandler;
  }

  @NonNull
  public static FragmentMyCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyCardsBinding>inflateInternal(inflater, R.layout.fragment_my_cards, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static FragmentMyCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyCardsBinding>inflateInternal(inflater, R.layout.fragment_my_cards, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_my_cards instead of inflating a new one, so the
   * view must come from that layout.
   */
  public static FragmentMyCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyCardsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyCardsBinding)bind(component, view, R.layout.fragment_my_cards);
  }
}
