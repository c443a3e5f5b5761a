/*
 * Builds the membership status binding from a ten-slot array that mapBindings fills using the
 * static id table. Slot 0 is the SwipeRefreshLayout root itself, which also backs the
 * swipeRefreshLayout field, so no separate root field is kept. A dirty flag guarded by the
 * object's lock is set by invalidateAll and cleared by executeBindings, which binds no
 * expressions.
 */
package com.melrono.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrono.R;

public class FragmentMembershipStatusBindingImpl extends FragmentMembershipStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The mapped ids fill slots 1 to 9. The root needs no entry because it takes slot 0.
        sViewsWithIds.put(R.id.data_view, 1);
        sViewsWithIds.put(R.id.membership_description, 2);
        sViewsWithIds.put(R.id.price_description, 3);
        sViewsWithIds.put(R.id.payment_rules, 4);
        sViewsWithIds.put(R.id.switch_to_full_subscription, 5);
        sViewsWithIds.put(R.id.resume_subscription, 6);
        sViewsWithIds.put(R.id.cancel_subscription, 7);
        sViewsWithIds.put(R.id.payment_rules_footer, 8);
        sViewsWithIds.put(R.id.error_view, 9);
    }

    public FragmentMembershipStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array length: the root slot plus nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMembershipStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.melrono.ui.views.NetworkResourceErrorView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            );
        // The tag is cleared through the swipeRefreshLayout field because that view is the root;
        // setRootTag then attaches this binding to it.
        this.swipeRefreshLayout.setTag(null);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
