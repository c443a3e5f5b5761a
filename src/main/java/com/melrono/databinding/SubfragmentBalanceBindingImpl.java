/*
 * Gives typed access to the balance section: a top part with SIM balance and date, a bottom part
 * with remaining internet and a spacer, a payment history button and a refill action button.
 * mapBindings fills nine slots, with the root in slot 0 and eight views mapped by sViewsWithIds.
 * The private constructor casts those eight into the base class and keeps the root as mboundView0.
 * No variables exist, so a rebind only clears the dirty flag set during construction.
 */
package com.melrono.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrono.R;

public class SubfragmentBalanceBindingImpl extends SubfragmentBalanceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_part, 1);
        sViewsWithIds.put(R.id.sim_data_balance, 2);
        sViewsWithIds.put(R.id.sim_data_date, 3);
        sViewsWithIds.put(R.id.bottom_part, 4);
        sViewsWithIds.put(R.id.internet_remaining, 5);
        sViewsWithIds.put(R.id.internet_space, 6);
        sViewsWithIds.put(R.id.payment_history_button, 7);
        sViewsWithIds.put(R.id.refill_balance, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SubfragmentBalanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: eight mapped views plus the root. A view id added to the table with
        // a slot of 9 or more would index past this array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SubfragmentBalanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the base constructor's: bottom_part (slot 4) comes first and top_part (slot
        // 1), cast only to View, comes last. Swapping slots 2 and 3 would still compile and cast,
        // since both are TextView, but would put the date into the balance field.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Space) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, whether it is the all-ones start value or the
            // 0x1 set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
