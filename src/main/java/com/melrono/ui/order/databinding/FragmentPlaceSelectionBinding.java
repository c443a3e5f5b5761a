/*
 * Declares the typed view handles for the place-selection layout, covering a search input, a map
 * area with a crosshair, a location button and a confirm button, and a suggestions panel with
 * list, message and progress views. Static factories inflate or attach the layout
 * R.layout.fragment_place_selection through ViewDataBinding, using DataBindingUtil's default
 * component unless a deprecated overload supplies one. A concrete subclass fills the final fields
 * from the inflated tree through the protected constructor.
 */
package com.melrono.ui.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melrono.ui.order.R;
import com.melrono.ui.views.BaseRelativeLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Every field is final and assigned once in the constructor, so each handle points at one view for
 * the binding's whole life.
 */
public abstract class FragmentPlaceSelectionBinding extends ViewDataBinding {
    @NonNull
    public final Button confirmMapButton;
    /**
     * container is the outer ConstraintLayout, and it is exposed directly as a field.
     */
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView crosshair;
    @NonNull
    public final BaseRelativeLayout mapContainer;
    @NonNull
    public final TextView mapLocation;
    @NonNull
    public final FloatingActionButton myLocation;
    /**
     * searchBackground is typed as a plain View, so only View methods are available on it without
     * a cast.
     */
    @NonNull
    public final View searchBackground;
    @NonNull
    public final AppCompatEditText searchEditText;
    @NonNull
    public final TextInputLayout searchInput;
    @NonNull
    public final FrameLayout suggestionsContainer;
    @NonNull
    public final ProgressBar suggestionsProgress;
    @NonNull
    public final RecyclerView suggestionsRecyclerView;
    @NonNull
    public final TextView suggestionsText;
    /**
     * _localFieldCount goes straight to ViewDataBinding to size its observable-field tracking. The
     * views are positional, so a subclass must pass them in exactly this order.
     */
    protected FragmentPlaceSelectionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button confirmMapButton, ConstraintLayout container,
        ImageView crosshair, BaseRelativeLayout mapContainer, TextView mapLocation,
        FloatingActionButton myLocation, View searchBackground, AppCompatEditText searchEditText,
        TextInputLayout searchInput, FrameLayout suggestionsContainer,
        ProgressBar suggestionsProgress, RecyclerView suggestionsRecyclerView,
        TextView suggestionsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmMapButton = confirmMapButton;
        this.container = container;
        this.crosshair = crosshair;
        this.mapContainer = mapContainer;
        this.mapLocation = mapLocation;
        this.myLocation = myLocation;
        this.searchBackground = searchBackground;
        this.searchEditText = searchEditText;
        this.searchInput = searchInput;
        this.suggestionsContainer = suggestionsContainer;
        this.suggestionsProgress = suggestionsProgress;
        this.suggestionsRecyclerView = suggestionsRecyclerView;
        this.suggestionsText = suggestionsText;
    }
    /**
     * With attachToRoot true the layout is added to root. With false, root only supplies parent
     * layout parameters and the caller attaches the view.
     */
    @NonNull
    public static FragmentPlaceSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated variant taking an explicit component; the non-deprecated overloads call it with
     * the default one.
     */
    @NonNull
    @Deprecated
    public static FragmentPlaceSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPlaceSelectionBinding>inflateInternal(inflater, R.layout.fragment_place_selection, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent and without attaching, so the caller must place the returned root
     * view.
     */
    @NonNull
    public static FragmentPlaceSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPlaceSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses a null root and no attachment, so the outer element's layout parameters are not
        // resolved against a parent.
        return ViewDataBinding.<FragmentPlaceSelectionBinding>inflateInternal(inflater, R.layout.fragment_place_selection, null, false, component);
    }
    /**
     * Binds to a view that was already inflated from this layout rather than inflating a new one.
     */
    public static FragmentPlaceSelectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPlaceSelectionBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Passes this layout's id so the base method builds the matching binding; the result is
        // cast to this type.
        return (FragmentPlaceSelectionBinding)bind(component, view, R.layout.fragment_place_selection);
    }
}
