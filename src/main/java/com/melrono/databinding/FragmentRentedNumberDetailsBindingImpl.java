/*
 * Concrete binding for the rented-number-details layout. The constructor collects thirteen views
 * through mapBindings, passes them to the abstract parent, tags the root with this binding and
 * marks it dirty. Because the layout has no variables or expressions, the dirty flag is the only
 * state: invalidateAll sets it and requests a rebind, and executeBindings just clears it.
 */
package com.melrono.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrono.R;

public class FragmentRentedNumberDetailsBindingImpl extends FragmentRentedNumberDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Here the root is the SwipeRefreshLayout in slot 0, so even dataView needs an id entry to
        // be found.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.data_view, 1);
        sViewsWithIds.put(R.id.phone_country_flag, 2);
        sViewsWithIds.put(R.id.phone_number_text, 3);
        sViewsWithIds.put(R.id.current_plan_description, 4);
        sViewsWithIds.put(R.id.current_plan_next_payment, 5);
        sViewsWithIds.put(R.id.plans_title, 6);
        sViewsWithIds.put(R.id.plans_containers, 7);
        sViewsWithIds.put(R.id.change_plan_container, 8);
        sViewsWithIds.put(R.id.change_plan_progress, 9);
        sViewsWithIds.put(R.id.change_plan, 10);
        sViewsWithIds.put(R.id.cancel_subscription, 11);
        sViewsWithIds.put(R.id.plans_description, 12);
    }

    public FragmentRentedNumberDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots, the root at 0 plus twelve id entries; for example data_view maps to 1,
        // so bindings[1] is cast to NestedScrollView and stored as dataView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentRentedNumberDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's alphabetical parameters, so slot numbers appear out
        // of sequence: cancelSubscription comes first, from slot 11.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[10]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.melrono.utils.country.CountryFlagView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Only the root's tag is cleared; setRootTag then records this binding on root so
        // DataBindingUtil can return it for that view later.
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks the whole binding stale; no variable needs a bit of its own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing to assign because the layout declares no variables; the id is not checked.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable is registered, so there is no change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock keeps this consistent with invalidateAll and hasPendingBindings,
        // which use the same monitor.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
