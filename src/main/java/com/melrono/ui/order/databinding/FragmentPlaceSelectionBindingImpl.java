/*
 * Concrete binding for the place-selection layout. Twelve views carrying ids fill slots 1 to 12
 * and the root ConstraintLayout fills slot 0, and the superclass receives all thirteen as typed
 * fields. With no variables and no observable fields, a bind pass only clears the dirty flag.
 */
package com.melrono.ui.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrono.ui.order.R;

public class FragmentPlaceSelectionBindingImpl extends FragmentPlaceSelectionBinding  {

    /**
     * No included sub-layouts exist, so null is handed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the constructor's indices. For example, search_background in
        // slot 1 is read as a plain View and search_edit_text in slot 3 as an AppCompatEditText.
        sViewsWithIds.put(R.id.search_background, 1);
        sViewsWithIds.put(R.id.search_input, 2);
        sViewsWithIds.put(R.id.search_edit_text, 3);
        sViewsWithIds.put(R.id.map_container, 4);
        sViewsWithIds.put(R.id.crosshair, 5);
        sViewsWithIds.put(R.id.my_location, 6);
        sViewsWithIds.put(R.id.map_location, 7);
        sViewsWithIds.put(R.id.confirm_map_button, 8);
        sViewsWithIds.put(R.id.suggestions_container, 9);
        sViewsWithIds.put(R.id.suggestions_recycler_view, 10);
        sViewsWithIds.put(R.id.suggestions_text, 11);
        sViewsWithIds.put(R.id.suggestions_progress, 12);
    }

    /**
     * 13 slots cover the root at index 0 plus the twelve id'd views at 1 to 12.
     */
    public FragmentPlaceSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 local field count means no observable fields are tracked, matching onFieldChange
     * returning false.
     */
    private FragmentPlaceSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (com.melrono.ui.views.BaseRelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // The root is exposed as container, so its marker tag is cleared through that field
        // instead of through a separate private root field.
        this.container.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flag with 0x1 and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction or invalidateAll until executeBindings resets the flag.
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
     * Accepts any id as set and ignores the value, since this binding holds no variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing in this layout depends on data, so a pass only zeroes the flag under the lock.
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
