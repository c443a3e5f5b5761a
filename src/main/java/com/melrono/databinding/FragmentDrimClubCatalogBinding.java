/*
 * Declares the typed view fields for the fragment_drim_club_catalog layout and the static entry
 * points that create them: four inflate overloads and two bind overloads. The overloads without a
 * component argument fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * ones, which do the actual inflating or binding through ViewDataBinding. Subclasses fill the
 * final fields once, in the protected constructor, from views already found in the layout.
 */
package com.melrono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.melrono.R;
import com.melrono.ui.views.NetworkResourceErrorView;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentDrimClubCatalogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout dataView;

  @NonNull
  public final NetworkResourceErrorView errorView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  protected FragmentDrimClubCatalogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout dataView, NetworkResourceErrorView errorView,
      TabLayout tabLayout, ViewPager viewPager) {
    // _localFieldCount sizes the superclass's table of observed fields;
    // FragmentDrimClubCatalogBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.dataView = dataView;
    this.errorView = errorView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentDrimClubCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDrimClubCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only if attachToRoot is true, and returns the
    // binding created for it.
    return ViewDataBinding.<FragmentDrimClubCatalogBinding>inflateInternal(inflater, R.layout.fragment_drim_club_catalog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDrimClubCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDrimClubCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned tree is detached and inflated without parent
    // layout params.
    return ViewDataBinding.<FragmentDrimClubCatalogBinding>inflateInternal(inflater, R.layout.fragment_drim_club_catalog, null, false, component);
  }

  public static FragmentDrimClubCatalogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDrimClubCatalogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works on a view tree that was already inflated elsewhere and casts the generic result to
    // this type.
    return (FragmentDrimClubCatalogBinding)bind(component, view, R.layout.fragment_drim_club_catalog);
  }
}
