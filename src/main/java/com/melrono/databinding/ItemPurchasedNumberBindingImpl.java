/*
 * Concrete binding for item_purchased_number. The public constructor walks the view tree once
 * through mapBindings, and the private one casts the filled array into the parent's typed fields.
 * The layout has no variables or observable fields, so the dirty-flag cycle only sets and clears a
 * single bit. invalidateAll marks it and schedules a rebind, and executeBindings later clears it
 * without touching any view.
 */
package com.melrono.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrono.R;

public class ItemPurchasedNumberBindingImpl extends ItemPurchasedNumberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a slot in the bindings array; slot 0 is kept for the root, so these
        // ids take slots 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.template, 1);
        sViewsWithIds.put(R.id.country_view, 2);
        sViewsWithIds.put(R.id.description, 3);
        sViewsWithIds.put(R.id.expire_date, 4);
        sViewsWithIds.put(R.id.auto_prolong_container, 5);
        sViewsWithIds.put(R.id.auto_prolong_switch, 6);
        sViewsWithIds.put(R.id.auto_prolong_progress, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemPurchasedNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 is the root slot plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemPurchasedNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot assigned above; for example, auto_prolong_container was put at
        // 5, so bindings[5] becomes autoProlongContainer. The 0 means there are no observable
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.Switch) bindings[6]
            , (com.melrono.ui.views.CountryView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding can find it
        // again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag reads and writes hold this object's lock because a rebind can run on a different
        // thread from the caller.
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
        // Returns true for every variable id even though nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever causes a rebind.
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
