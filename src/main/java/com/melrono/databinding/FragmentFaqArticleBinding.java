/*
 * Declares the fields for the fragment_faq_article layout: a BottomScrollBrowser web view, a
 * SwipeRefreshLayout and a NetworkResourceErrorView. Instances come from the static inflate and
 * bind overloads. The plain overloads fetch DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated ones, which hand R.layout.fragment_faq_article to ViewDataBinding.
 * FragmentFaqArticleBindingImpl supplies the views through the protected constructor.
 */
package com.melrono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melrono.R;
import com.melrono.ui.views.BottomScrollBrowser;
import com.melrono.ui.views.NetworkResourceErrorView;

public abstract class FragmentFaqArticleBinding extends ViewDataBinding {
  @NonNull
  public final NetworkResourceErrorView errorView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final BottomScrollBrowser webView;

  protected FragmentFaqArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NetworkResourceErrorView errorView, SwipeRefreshLayout swipeRefreshLayout,
      BottomScrollBrowser webView) {
    // _localFieldCount is 0 when called from FragmentFaqArticleBindingImpl, which observes no
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.webView = webView;
  }

  @NonNull
  public static FragmentFaqArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFaqArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Supplying root while passing false still lets the inflater use root's layout params without
    // attaching the tree.
    return ViewDataBinding.<FragmentFaqArticleBinding>inflateInternal(inflater, R.layout.fragment_faq_article, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFaqArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFaqArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFaqArticleBinding>inflateInternal(inflater, R.layout.fragment_faq_article, null, false, component);
  }

  public static FragmentFaqArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFaqArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing view inflated from fragment_faq_article instead of inflating again.
    return (FragmentFaqArticleBinding)bind(component, view, R.layout.fragment_faq_article);
  }
}
