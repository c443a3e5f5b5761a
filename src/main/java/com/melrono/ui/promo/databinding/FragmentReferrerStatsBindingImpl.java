/*
 * Concrete binding for fragment_referrer_stats. It maps view ids to slots, collects the inflated
 * views into a 9-slot array and casts each slot into the parent's fields. With no variables or
 * observed fields, the dirty flag only marks a pending rebind, and executeBindings clears it.
 */
package com.melrono.ui.promo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrono.ui.promo.R;

public class FragmentReferrerStatsBindingImpl extends FragmentReferrerStatsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The SwipeRefreshLayout root takes slot 0 and is not in the table, so the listed ids
        // occupy slots 1 to 8.
        sViewsWithIds.put(R.id.data_view, 1);
        sViewsWithIds.put(R.id.timeperiods_view, 2);
        sViewsWithIds.put(R.id.clicks, 3);
        sViewsWithIds.put(R.id.installs, 4);
        sViewsWithIds.put(R.id.orders, 5);
        sViewsWithIds.put(R.id.reward, 6);
        sViewsWithIds.put(R.id.error_view, 7);
        sViewsWithIds.put(R.id.empty_data, 8);
    }

    public FragmentReferrerStatsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots are the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentReferrerStatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.melrono.ui.views.EmptyDataView) bindings[8]
            , (com.melrono.ui.views.NetworkResourceErrorView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.melrono.ui.views.SelectableTags) bindings[2]
            );
        // The root is the SwipeRefreshLayout field itself, so its tag is cleared through that
        // field before the binding is attached to it.
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Sets flag 0 and requests a rebind, leaving hasPendingBindings true until executeBindings
        // runs.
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
        synchronized(this) {
            // Nothing is bound from variables, so this only marks the binding as up to date.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
