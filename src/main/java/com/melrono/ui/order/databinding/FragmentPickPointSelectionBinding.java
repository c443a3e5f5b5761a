/*
 * Declares the typed view handles for the pick-point selection layout, along with static factories
 * that build or attach a binding. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.fragment_pick_point_selection. The bind overloads go through the base bind method
 * using the same layout id. Overloads without a component argument pass DataBindingUtil's default
 * component, and the variants taking an Object component are deprecated. A concrete subclass fills
 * the final fields from the inflated view tree through the protected constructor.
 */
package com.melrono.ui.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melrono.ui.order.R;
import com.melrono.ui.views.MaxSizeFrameLayout;
import com.melrono.ui.views.MaxSizeLinearLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Every field is final and assigned once in the constructor, so each holds the same view for the
 * whole life of the binding.
 */
public abstract class FragmentPickPointSelectionBinding extends ViewDataBinding {
    @NonNull
    public final TextView address;
    @NonNull
    public final TextView addressComment;
    @NonNull
    public final TextView brand;
    @NonNull
    public final ImageView crosshair;
    @NonNull
    public final FrameLayout crosshairContainer;
    @NonNull
    public final TextView metro;
    @NonNull
    public final FloatingActionButton myLocation;
    @NonNull
    public final TextView phoneComment;
    /**
     * The two MaxSize containers keep their declared custom types, so callers can use their extra
     * API without casting.
     */
    @NonNull
    public final MaxSizeLinearLayout pickPointDetailsContainer;
    @NonNull
    public final MaxSizeFrameLayout pickPointListContainer;
    @NonNull
    public final RecyclerView pickPointsList;
    @NonNull
    public final TextView pickPointsListMessage;
    @NonNull
    public final Button selectPickPoint;
    @NonNull
    public final TextView timeComment;
    /**
     * _localFieldCount is passed straight to ViewDataBinding, which sizes its observable-field
     * tracking from it. The views arrive positionally, so a subclass must pass them in exactly
     * this parameter order.
     */
    protected FragmentPickPointSelectionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView address, TextView addressComment, TextView brand,
        ImageView crosshair, FrameLayout crosshairContainer, TextView metro,
        FloatingActionButton myLocation, TextView phoneComment,
        MaxSizeLinearLayout pickPointDetailsContainer, MaxSizeFrameLayout pickPointListContainer,
        RecyclerView pickPointsList, TextView pickPointsListMessage, Button selectPickPoint,
        TextView timeComment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.addressComment = addressComment;
        this.brand = brand;
        this.crosshair = crosshair;
        this.crosshairContainer = crosshairContainer;
        this.metro = metro;
        this.myLocation = myLocation;
        this.phoneComment = phoneComment;
        this.pickPointDetailsContainer = pickPointDetailsContainer;
        this.pickPointListContainer = pickPointListContainer;
        this.pickPointsList = pickPointsList;
        this.pickPointsListMessage = pickPointsListMessage;
        this.selectPickPoint = selectPickPoint;
        this.timeComment = timeComment;
    }
    /**
     * With attachToRoot true, the inflated layout is added to root. With false, root is used only
     * as a parent for layout parameters, and the caller adds the view.
     */
    @NonNull
    public static FragmentPickPointSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated variant that lets the caller supply a binding component; the non-deprecated
     * overloads call it with the default component.
     */
    @NonNull
    @Deprecated
    public static FragmentPickPointSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPickPointSelectionBinding>inflateInternal(inflater, R.layout.fragment_pick_point_selection, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment, so the caller must add the returned root view to
     * a hierarchy.
     */
    @NonNull
    public static FragmentPickPointSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPickPointSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses a null root and false attachment, so the outer element's layout parameters are not
        // resolved against any parent.
        return ViewDataBinding.<FragmentPickPointSelectionBinding>inflateInternal(inflater, R.layout.fragment_pick_point_selection, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new one.
     */
    public static FragmentPickPointSelectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPickPointSelectionBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Passes this layout's id so the base method can build the matching binding; the result is
        // cast to this type.
        return (FragmentPickPointSelectionBinding)bind(component, view, R.layout.fragment_pick_point_selection);
    }
}
