/*
 * Exposes the six child views of an internet package row as typed fields: title, status, a spacer,
 * price and time, remaining amount and its progress bar. Nothing is bound to them. sViewsWithIds
 * maps each view id to a slot, and mapBindings fills a seven-entry array. The constructor casts
 * the slots into the base class, and invalidateAll schedules a rebind whose only effect is to
 * clear the dirty flag. That flag is read and written only under the instance lock.
 */
package com.melrono.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrono.R;

/**
 * Binds one internet package row; no variables.
 */
public class ItemInternetPackageBindingImpl extends ItemInternetPackageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.status, 2);
        sViewsWithIds.put(R.id.title_space, 3);
        sViewsWithIds.put(R.id.price_and_time, 4);
        sViewsWithIds.put(R.id.remaining_internet, 5);
        sViewsWithIds.put(R.id.remaining_internet_progress, 6);
    }

    public ItemInternetPackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is 7: six mapped views plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemInternetPackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. Slot 4 comes
        // first and slot 0, the ConstraintLayout root, comes fourth. A mismatch either throws
        // ClassCastException or, between two TextView slots, silently puts views in the wrong
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Space) bindings[3]
            );
        // this.root is the inherited field, not the parameter. Its tag is cleared before
        // setRootTag attaches this binding to the root view.
        this.root.setTag(null);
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
        // Nothing is bound here, so clearing the flag is all a rebind does. hasPendingBindings
        // then stays false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
