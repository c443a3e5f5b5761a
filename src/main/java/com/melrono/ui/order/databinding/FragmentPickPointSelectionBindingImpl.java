/*
 * Concrete binding for the pick-point selection layout. Fourteen views carrying ids map to slots 1
 * to 14, the root FrameLayout sits in slot 0, and the superclass receives them as typed fields.
 * Because the layout declares no variables and no observable fields, a bind pass only clears the
 * dirty flag and never touches a view.
 */
package com.melrono.ui.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrono.ui.order.R;

public class FragmentPickPointSelectionBindingImpl extends FragmentPickPointSelectionBinding  {

    /**
     * No included sub-layouts exist, so this stays null for mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot here must match the index the constructor casts. For example,
        // crosshair_container in slot 1 is read as a FrameLayout and crosshair in slot 2 as an
        // ImageView.
        sViewsWithIds.put(R.id.crosshair_container, 1);
        sViewsWithIds.put(R.id.crosshair, 2);
        sViewsWithIds.put(R.id.pick_point_list_container, 3);
        sViewsWithIds.put(R.id.pick_points_list, 4);
        sViewsWithIds.put(R.id.pick_points_list_message, 5);
        sViewsWithIds.put(R.id.pick_point_details_container, 6);
        sViewsWithIds.put(R.id.brand, 7);
        sViewsWithIds.put(R.id.metro, 8);
        sViewsWithIds.put(R.id.address, 9);
        sViewsWithIds.put(R.id.time_comment, 10);
        sViewsWithIds.put(R.id.phone_comment, 11);
        sViewsWithIds.put(R.id.address_comment, 12);
        sViewsWithIds.put(R.id.select_pick_point, 13);
        sViewsWithIds.put(R.id.my_location, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * 15 slots cover the root at index 0 plus the fourteen id'd views at 1 to 14.
     */
    public FragmentPickPointSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 means there are no observable local fields to track, which fits onFieldChange always
     * returning false.
     */
    private FragmentPickPointSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (com.melrono.ui.views.MaxSizeLinearLayout) bindings[6]
            , (com.melrono.ui.views.MaxSizeFrameLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[10]
            );
        // The root FrameLayout is held only privately. Its marker tag is cleared so application
        // code sees a null tag on it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding instance so it can be found again from the view.
        setRootTag(root);
        // Overwrites the all-ones starting flag with 0x1 and schedules the first bind pass.
        invalidateAll();
    }

    /**
     * A single bit, 0x1, stands for a full rebind, since there are no variables with their own
     * bits.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Stays true from construction or invalidateAll until executeBindings zeroes the flag.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports every variable id as set, whatever value is given, and stores nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, so there is never a change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No views depend on data here, so a bind pass consists only of resetting the flag under the
     * lock.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
