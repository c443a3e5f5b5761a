/*
 * Builds the concrete binding for view_call_history. The static table maps eight view ids to slots
 * 1 to 8, mapBindings fills a nine-slot array with the root in slot 0, and the private constructor
 * casts each slot into the parent's fields in their alphabetical parameter order. No variables or
 * observed fields are involved, so the rebind cycle only sets mDirtyFlags in invalidateAll and
 * clears it in executeBindings.
 */
package com.melrono.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrono.R;

public class ViewCallHistoryBindingImpl extends ViewCallHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is an index into the bindings array; for example, history_cost maps to 5,
        // and bindings[5] becomes historyCost.
        sViewsWithIds.put(R.id.history_type_icon, 1);
        sViewsWithIds.put(R.id.history_date, 2);
        sViewsWithIds.put(R.id.history_title_self, 3);
        sViewsWithIds.put(R.id.history_duration, 4);
        sViewsWithIds.put(R.id.history_cost, 5);
        sViewsWithIds.put(R.id.history_details_container, 6);
        sViewsWithIds.put(R.id.history_title_voip, 7);
        sViewsWithIds.put(R.id.history_details, 8);
    }

    public ViewCallHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 is the root plus the eight ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewCallHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, goes to historyContainer as the first argument, so the root is
        // reachable through a public field.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            );
        // The root's tag is cleared after mapping; setRootTag then ties the root to this binding.
        this.historyContainer.setTag(null);
        setRootTag(root);
        // Starts with the dirty flag set, so the first rebind takes place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only bit used; any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any id without storing anything and always returns true.
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered (0 local fields).
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression updates the views; clearing the flags ends the pending state that
            // invalidateAll started.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
