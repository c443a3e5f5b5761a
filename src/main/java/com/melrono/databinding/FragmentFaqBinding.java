/*
 * Declares the view fields for the fragment_faq layout: the btnSupport and unreadMessagesCount
 * TextViews, a RecyclerView with empty-data and network-error views, and a SwipeRefreshLayout.
 * Callers obtain instances through the static inflate and bind overloads. The overloads without a
 * component fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which
 * pass R.layout.fragment_faq to ViewDataBinding. The six fields are final and assigned once in the
 * protected constructor.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melrono.R;
import com.melrono.ui.views.EmptyDataView;
import com.melrono.ui.views.NetworkResourceErrorView;

public abstract class FragmentFaqBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSupport;

  @NonNull
  public final EmptyDataView emptyData;

  @NonNull
  public final NetworkResourceErrorView errorView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView unreadMessagesCount;

  protected FragmentFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSupport, EmptyDataView emptyData, NetworkResourceErrorView errorView,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout,
      TextView unreadMessagesCount) {
    // The parameters arrive in the same order as the fields are declared, so a subclass must match
    // that order when passing its views.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSupport = btnSupport;
    this.emptyData = emptyData;
    this.errorView = errorView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.unreadMessagesCount = unreadMessagesCount;
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns a binding for a freshly inflated copy of the layout; root and attachToRoot go to the
    // inflater unchanged.
    return ViewDataBinding.<FragmentFaqBinding>inflateInternal(inflater, R.layout.fragment_faq, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<FragmentFaqBinding>inflateInternal(inflater, R.layout.fragment_faq, null, false, component);
  }

  public static FragmentFaqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFaqBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that already exists rather than inflating a new one.
    return (FragmentFaqBinding)bind(component, view, R.layout.fragment_faq);
  }
}
