/*
 * Gives typed access to the membership status layout. It covers a swipe-refresh container, a
 * scrolling data view, an error view, description and payment-rule texts, and three subscription
 * action buttons. Subclasses pass every view to the protected constructor, which stores each in a
 * final field. Static inflate overloads load the layout resource, and bind overloads wrap a view
 * that already contains it. The overloads without a component argument supply the default binding
 * component and forward.
 */
package com.melrono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melrono.R;
import com.melrono.ui.views.NetworkResourceErrorView;

public abstract class FragmentMembershipStatusBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton cancelSubscription;

  @NonNull
  public final NestedScrollView dataView;

  @NonNull
  public final NetworkResourceErrorView errorView;

  @NonNull
  public final TextView membershipDescription;

  @NonNull
  public final TextView paymentRules;

  @NonNull
  public final TextView paymentRulesFooter;

  @NonNull
  public final TextView priceDescription;

  @NonNull
  public final AppCompatButton resumeSubscription;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatButton switchToFullSubscription;

  /**
   * Three parameters share the AppCompatButton type and four share TextView. Argument order alone
   * keeps, for example, cancelSubscription apart from resumeSubscription; a reordered call still
   * compiles but swaps which view each field refers to.
   */
  protected FragmentMembershipStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton cancelSubscription, NestedScrollView dataView,
      NetworkResourceErrorView errorView, TextView membershipDescription, TextView paymentRules,
      TextView paymentRulesFooter, TextView priceDescription, AppCompatButton resumeSubscription,
      SwipeRefreshLayout swipeRefreshLayout, AppCompatButton switchToFullSubscription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelSubscription = cancelSubscription;
    this.dataView = dataView;
    this.errorView = errorView;
    this.membershipDescription = membershipDescription;
    this.paymentRules = paymentRules;
    this.paymentRulesFooter = paymentRulesFooter;
    this.priceDescription = priceDescription;
    this.resumeSubscription = resumeSubscription;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.switchToFullSubscription = switchToFullSubscription;
  }

  /**
   * Delegates with the default component. attachToRoot decides whether the new root is added to
   * the parent or only takes the parent's layout parameters.
   */
  @NonNull
  public static FragmentMembershipStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMembershipStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMembershipStatusBinding>inflateInternal(inflater, R.layout.fragment_membership_status, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMembershipStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMembershipStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root with no parent layout parameters.
    return ViewDataBinding.<FragmentMembershipStatusBinding>inflateInternal(inflater, R.layout.fragment_membership_status, null, false, component);
  }

  public static FragmentMembershipStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMembershipStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding, and the cast narrows the library's general result.
    return (FragmentMembershipStatusBinding)bind(component, view, R.layout.fragment_membership_status);
  }
}
