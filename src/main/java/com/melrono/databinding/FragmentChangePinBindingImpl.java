/*
 * Concrete binding for the change-pin layout, which has no variables or expressions. Its only work
 * is finding the views once: mapBindings fills an eight-slot array from the id table, and the
 * constructor passes slots 1 to 7 up in the base constructor's parameter order. The dirty flag and
 * binding methods follow the library's cycle but have nothing to update.
 */
package com.melrono.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrono.R;

public class FragmentChangePinBindingImpl extends FragmentChangePinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot number for each view id; slot 0 holds the root ScrollView.
        sViewsWithIds.put(R.id.oldPinInput, 1);
        sViewsWithIds.put(R.id.oldPinEditText, 2);
        sViewsWithIds.put(R.id.newPinInput, 3);
        sViewsWithIds.put(R.id.newPinEditText, 4);
        sViewsWithIds.put(R.id.confirmPinInput, 5);
        sViewsWithIds.put(R.id.confirmPinEditText, 6);
        sViewsWithIds.put(R.id.pinSaveButton, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentChangePinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size, covering slot 0 plus the seven slots in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentChangePinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the reordering: the first view argument is bindings[6], the confirm PIN
        // field, and the last is bindings[7], the save button.
        super(bindingComponent, root, 0
            , (com.melrono.ui.views.FocusClearingEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.melrono.ui.views.FocusClearingEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.melrono.ui.views.FocusClearingEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.Button) bindings[7]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marking dirty makes hasPendingBindings report true until the first executeBindings
        // clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there is nothing to track separately.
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

    /**
     * There are no variables, so the value is ignored and true is returned for every id.
     */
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
        // Only clears the flag; with no expressions, no view is changed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
