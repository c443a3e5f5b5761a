/*
 * Concrete binding for fragment_sim_card_info, whose root is the SwipeRefreshLayout. Construction
 * asks mapBindings for an eight-slot array keyed by the id table and casts the slots into the
 * superclass fields. It then clears the root's tag, attaches this binding to the root and marks it
 * dirty. No variables or observed fields exist, so binding passes change no view; the dirty flag
 * only records whether a pass is still due.
 */
package com.melrono.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrono.R;

public class FragmentSimCardInfoBindingImpl extends FragmentSimCardInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers are the indexes the private constructor reads: data_view is bindings[1]
        // and error_view is bindings[7].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.data_view, 1);
        sViewsWithIds.put(R.id.iccid, 2);
        sViewsWithIds.put(R.id.imsi, 3);
        sViewsWithIds.put(R.id.msisdn, 4);
        sViewsWithIds.put(R.id.restore_sim_button, 5);
        sViewsWithIds.put(R.id.empty_data, 6);
        sViewsWithIds.put(R.id.error_view, 7);
    }
    // views

    public FragmentSimCardInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSimCardInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[1]
            , (com.melrono.ui.views.EmptyDataView) bindings[6]
            , (com.melrono.ui.views.NetworkResourceErrorView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts as all ones from its initializer and is narrowed to 0x1 here, so
        // hasPendingBindings stays true until the first pass.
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
        // No variable ids exist here, so the call stores nothing and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // This lock pairs with invalidateAll and hasPendingBindings, which touch mDirtyFlags under
        // the same monitor.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
