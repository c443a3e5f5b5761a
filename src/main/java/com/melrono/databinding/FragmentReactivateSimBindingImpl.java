/*
 * Finds the fragment_reactivate_sim views and passes them to FragmentReactivateSimBinding, and
 * tracks rebind state for a layout with no variables. mapBindings walks the root and fills a
 * 7-slot array using the id-to-slot table. The constructor casts each slot into the parent fields,
 * with the root in slot 0 becoming deepScrollView. mDirtyFlags, guarded by this object's lock, is
 * raised by invalidateAll and cleared by executeBindings.
 */
package com.melrono.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrono.R;

public class FragmentReactivateSimBindingImpl extends FragmentReactivateSimBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is held for the root. For example, R.id.activate_sim_button maps to 6, so
        // bindings[6] becomes activateSimButton.
        sViewsWithIds.put(R.id.iccid_input, 1);
        sViewsWithIds.put(R.id.iccid_edit_text, 2);
        sViewsWithIds.put(R.id.puk_input, 3);
        sViewsWithIds.put(R.id.puk_edit_text, 4);
        sViewsWithIds.put(R.id.scan_sim_button, 5);
        sViewsWithIds.put(R.id.activate_sim_button, 6);
    }

    public FragmentReactivateSimBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 covers the root slot plus the six ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentReactivateSimBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the view types in the layout at each slot. bindings[0] is the root,
        // passed as deepScrollView.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (com.melrono.ui.views.DeepScrollView) bindings[0]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            );
        // The root here is also a public field, so its tag is cleared through deepScrollView
        // before setRootTag stores this binding on root.
        this.deepScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks the whole binding as pending. The field starts with every bit set
                // until this first reset.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no declared variables, every id is reported as handled and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable is registered, so a change never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags under the lock is the whole bind step, since no view takes a
            // value from an expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
