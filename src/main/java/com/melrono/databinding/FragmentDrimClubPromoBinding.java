/*
 * Declares the view fields for the fragment_drim_club_promo layout (two AppCompatButtons, a
 * PageIndicatorView and a ViewPager) and the static factories that produce bindings for it. Each
 * non-deprecated inflate or bind adds DataBindingUtil.getDefaultComponent() and delegates to its
 * deprecated twin. That twin calls into ViewDataBinding with R.layout.fragment_drim_club_promo.
 * The concrete subclass assigns the fields once through the protected constructor.
 */
package com.melrono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.melrono.R;
import com.rd.PageIndicatorView;

public abstract class FragmentDrimClubPromoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton joinClub;

  @NonNull
  public final PageIndicatorView pageIndicator;

  @NonNull
  public final AppCompatButton skip;

  @NonNull
  public final ViewPager viewPager;

  protected FragmentDrimClubPromoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton joinClub, PageIndicatorView pageIndicator, AppCompatButton skip,
      ViewPager viewPager) {
    // The fields are final and set only here, so a binding keeps the same view objects for its
    // whole life.
    super(_bindingComponent, _root, _localFieldCount);
    this.joinClub = joinClub;
    this.pageIndicator = pageIndicator;
    this.skip = skip;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentDrimClubPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDrimClubPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root the inflated tree is returned unattached, whatever attachToRoot says.
    return ViewDataBinding.<FragmentDrimClubPromoBinding>inflateInternal(inflater, R.layout.fragment_drim_club_promo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDrimClubPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDrimClubPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDrimClubPromoBinding>inflateInternal(inflater, R.layout.fragment_drim_club_promo, null, false, component);
  }

  public static FragmentDrimClubPromoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDrimClubPromoBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that came from this layout; the result of the generic bind is cast to this
    // type.
    return (FragmentDrimClubPromoBinding)bind(component, view, R.layout.fragment_drim_club_promo);
  }
}
