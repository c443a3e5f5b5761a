/*
 * Maps the SIM card step's view tree once into slots named by sViewsWithIds, casts each slot into
 * the parent's fields, and keeps a single dirty bit. invalidateAll sets the bit,
 * hasPendingBindings reports it, and executeBindings clears it, each holding the lock on this. The
 * layout has no variables or observed fields.
 */
package com.melrono.ui.activation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrono.ui.activation.R;

public class FragmentActivationStepSimCardBindingImpl extends FragmentActivationStepSimCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 6 are for the ids below, and slot 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.error_view, 1);
        sViewsWithIds.put(R.id.scan_sim_button, 2);
        sViewsWithIds.put(R.id.iccid_input, 3);
        sViewsWithIds.put(R.id.iccid_edit_text, 4);
        sViewsWithIds.put(R.id.puk_input, 5);
        sViewsWithIds.put(R.id.puk_edit_text, 6);
    }
    // views

    public FragmentActivationStepSimCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots are the root at 0 plus the six mapped ids, so slot 6 for puk_edit_text is the
        // last.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentActivationStepSimCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters while slots follow the map. For example,
        // iccidEditText is slot 4 and iccidInput is slot 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.Button) bindings[2]
            , (com.melrono.ui.views.DeepScrollView) bindings[0]
            );
        // Clears the root's plain tag. setRootTag then records this binding on the root for later
        // bind calls.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 marks a rebind as pending before requestRebind schedules it.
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
        long dirtyFlags = 0;
        // Clearing inside the lock means a later invalidateAll's bit is not wiped by this pass.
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
