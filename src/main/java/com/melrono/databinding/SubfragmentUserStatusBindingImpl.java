/*
 * Builds the concrete binding for subfragment_user_status. A static table gives each of the eight
 * view ids a slot from 1 to 8, mapBindings fills a nine-slot array from the inflated tree, and the
 * private constructor casts each slot to the view type of the matching parent field. The root
 * ConstraintLayout occupies slot 0 and is kept only in the private field mboundView0. Binding
 * involves no variables or observed fields, so invalidateAll and executeBindings do nothing beyond
 * setting and clearing mDirtyFlags.
 */
package com.melrono.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrono.R;

public class SubfragmentUserStatusBindingImpl extends SubfragmentUserStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the bindings array; for example, refill_balance_button maps to 8, so
        // bindings[8] becomes refillBalanceButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_title, 1);
        sViewsWithIds.put(R.id.status_description, 2);
        sViewsWithIds.put(R.id.more_info_button, 3);
        sViewsWithIds.put(R.id.status_description_additional, 4);
        sViewsWithIds.put(R.id.order_sim_button, 5);
        sViewsWithIds.put(R.id.activate_sim_button, 6);
        sViewsWithIds.put(R.id.activate_esim_button, 7);
        sViewsWithIds.put(R.id.refill_balance_button, 8);
    }
    /**
     * Holds the root view, bindings[0]; unlike the other views, it is not exposed through the
     * parent class.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SubfragmentUserStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 is the root in slot 0 plus the eight ids mapped in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SubfragmentUserStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is passed as _localFieldCount because nothing observable is tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once the views have been mapped into fields.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so that the first rebind runs after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero flag value makes hasPendingBindings return true.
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
            // Nothing is stored, whatever the id; the result is always true.
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view updates are needed, so executing the bindings just clears the pending state
            // under the lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
