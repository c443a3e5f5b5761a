/*
 * Finds the fragment_redirect_complete views and passes them to FragmentRedirectCompleteBinding,
 * and tracks rebind state for a layout with no variables. mapBindings fills an 11-slot array by
 * walking the root with the id-to-slot table. The constructor casts each slot into the parent
 * fields and keeps the root ScrollView privately. mDirtyFlags, guarded by this object's lock, is
 * set by invalidateAll and cleared by executeBindings.
 */
package com.melrono.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrono.R;

public class FragmentRedirectCompleteBindingImpl extends FragmentRedirectCompleteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is the root. For example, R.id.mmi_error maps to 10, so bindings[10] becomes
        // mmiError.
        sViewsWithIds.put(R.id.description, 1);
        sViewsWithIds.put(R.id.gateway_number, 2);
        sViewsWithIds.put(R.id.autostart_container, 3);
        sViewsWithIds.put(R.id.enable_autostart_button, 4);
        sViewsWithIds.put(R.id.redirect_title, 5);
        sViewsWithIds.put(R.id.incoming_rate, 6);
        sViewsWithIds.put(R.id.redirect_all_button, 7);
        sViewsWithIds.put(R.id.test_call_button, 8);
        sViewsWithIds.put(R.id.disable_redirect_button, 9);
        sViewsWithIds.put(R.id.mmi_error, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentRedirectCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root slot plus the ten ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentRedirectCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout at that slot, or construction throws a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[8]
            );
        // The root ScrollView has no id entry and no public field, so it is kept here as
        // mboundView0.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the layout tag on the root so that setRootTag can attach this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-bits-set starting value with a single pending bit and schedules
                // a rebind.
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
        // Every variableId is accepted and the value is discarded, because the layout declares
        // none.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind step. Afterwards hasPendingBindings reports
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
