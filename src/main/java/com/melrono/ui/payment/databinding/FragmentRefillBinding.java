/*
 * Holds typed references to the TabLayout and ViewPager of the fragment_refill layout and offers
 * static factories that inflate that layout or bind to an existing root. Inflate overloads reach
 * ViewDataBinding.inflateInternal with this layout ID, bind overloads reach ViewDataBinding.bind,
 * and both return a concrete subclass that assigns the two final fields once.
 */
package com.melrono.ui.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.melrono.ui.payment.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentRefillBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Subclasses pass the tab strip first, then the pager; the two types differ, so a swapped pair
     * fails to compile.
     */
    protected FragmentRefillBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentRefillBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the inflated root joins root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRefillBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout ID passed here selects which concrete binding inflateInternal returns.
        return ViewDataBinding.<FragmentRefillBinding>inflateInternal(inflater, R.layout.fragment_refill, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRefillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRefillBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false leave the returned root detached; the caller attaches it.
        return ViewDataBinding.<FragmentRefillBinding>inflateInternal(inflater, R.layout.fragment_refill, null, false, component);
    }

    public static FragmentRefillBinding bind(@NonNull View view) {
        // Routes to the two-argument form with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRefillBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds when view is the root inflated from fragment_refill, because the lookup
        // is keyed by that layout ID.
        return (FragmentRefillBinding)bind(component, view, R.layout.fragment_refill);
    }
}
