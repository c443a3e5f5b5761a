/*
 * Concrete binding for one trip dates row. It resolves the layout's views by id into an array,
 * casts them into the parent's fields, and tracks a single dirty bit. The layout has no variables
 * or expressions. The constructor marks the binding dirty and requests a rebind, so
 * hasPendingBindings reports true until the scheduled executeBindings clears the flags.
 */
package com.melrono.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrono.R;

/**
 * Binds one trip dates row of the visa calculator; no variables.
 */
public class ViewTripDatesBindingImpl extends ViewTripDatesBinding {

    /**
     * Null because this layout includes no other layouts, so mapBindings has no include entries to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is taken by the root
     * LinearLayout, so the array needs six entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.arrival_date, 1);
        sViewsWithIds.put(R.id.arrival_date_edit_text, 2);
        sViewsWithIds.put(R.id.departure_date, 3);
        sViewsWithIds.put(R.id.departure_date_edit_text, 4);
        sViewsWithIds.put(R.id.remove_trip_date, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks root and fills a 6-element array; for example, the view with id
     * arrival_date lands at index 1 and remove_trip_date at index 5.
     */
    public ViewTripDatesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The indexes must match sViewsWithIds. Changing a put there without changing the matching
     * cast here would throw ClassCastException or hand the wrong view to a field.
     */
    private ViewTripDatesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            );
        // Index 0 holds the root view itself, which mapBindings stores without an id entry.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's existing tag; setRootTag then records this binding on the root so it
        // can later be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the dirty bit set and a rebind requested, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    /**
     * Sets bit 0, the only flag this binding uses, under the lock shared with hasPendingBindings
     * and executeBindings. The rebind is then scheduled outside that lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Any nonzero value counts as pending, including the all-ones initial value of the field.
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
     * The layout declares no variables, so nothing is assigned; the result is true for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered, so this callback never marks anything dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions there are no view updates, so a rebind only resets the flags to 0 and
     * ends the pending state.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
