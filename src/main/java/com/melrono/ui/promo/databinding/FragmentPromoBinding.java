/*
 * Holds typed, non-null references to the views of the fragment_promo layout, together with the
 * static entry points that create this binding. The inflate overloads without a component pass
 * DataBindingUtil's default component on to the deprecated overloads, which call inflateInternal
 * with R.layout.fragment_promo. bind does the same for a view that already exists, casting the
 * base bind result to this type. A concrete subclass looks up the views and passes them to the
 * protected constructor, which stores each one in a final field exactly once.
 */
package com.melrono.ui.promo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melrono.ui.promo.R;
import com.melrono.ui.views.EmptyDataView;
import com.melrono.ui.views.NetworkResourceErrorView;

public abstract class FragmentPromoBinding extends ViewDataBinding {
  @NonNull
  public final TextView bloggerReferrerContainer;

  @NonNull
  public final EmptyDataView emptyDataView;

  @NonNull
  public final NetworkResourceErrorView errorView;

  @NonNull
  public final LinearLayout inviteReferrerContainer;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final TextView promoBonusReferralValue;

  @NonNull
  public final TextView promoBonusYourValue;

  @NonNull
  public final AppCompatImageView promoImage;

  @NonNull
  public final AppCompatButton promoShareButton;

  @NonNull
  public final TextView promoStep3Text;

  @NonNull
  public final SwipeRefreshLayout pullToUpdate;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView textView;

  /**
   * The view arguments are assigned by position, so the subclass must pass them in this parameter
   * order; swapping two views of the same type, such as two TextViews, would still compile and
   * bind the wrong view.
   */
  protected FragmentPromoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bloggerReferrerContainer, EmptyDataView emptyDataView,
      NetworkResourceErrorView errorView, LinearLayout inviteReferrerContainer,
      LinearLayout mainContent, TextView promoBonusReferralValue, TextView promoBonusYourValue,
      AppCompatImageView promoImage, AppCompatButton promoShareButton, TextView promoStep3Text,
      SwipeRefreshLayout pullToUpdate, Space space, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bloggerReferrerContainer = bloggerReferrerContainer;
    this.emptyDataView = emptyDataView;
    this.errorView = errorView;
    this.inviteReferrerContainer = inviteReferrerContainer;
    this.mainContent = mainContent;
    this.promoBonusReferralValue = promoBonusReferralValue;
    this.promoBonusYourValue = promoBonusYourValue;
    this.promoImage = promoImage;
    this.promoShareButton = promoShareButton;
    this.promoStep3Text = promoStep3Text;
    this.pullToUpdate = pullToUpdate;
    this.space = space;
    this.textView = textView;
  }

  @NonNull
  public static FragmentPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root and attachToRoot values pass through unchanged; as with LayoutInflater,
    // attachToRoot decides whether the inflated view is added to root or only takes layout
    // parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_promo, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPromoBinding>inflateInternal(inflater, R.layout.fragment_promo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_promo, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated without parent layout parameters and
    // is left detached.
    return ViewDataBinding.<FragmentPromoBinding>inflateInternal(inflater, R.layout.fragment_promo, null, false, component);
  }

  public static FragmentPromoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.<FragmentPromoBinding>bind(view, component)
   */
  @Deprecated
  public static FragmentPromoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind receives the fragment_promo layout id together with the view, and its result
    // is cast to this binding type.
    return (FragmentPromoBinding)bind(component, view, R.layout.fragment_promo);
  }
}
