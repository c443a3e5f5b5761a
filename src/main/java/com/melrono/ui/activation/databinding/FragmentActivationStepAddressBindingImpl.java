/*
 * Finds all fifteen views of fragment_activation_step_address by id or as the root and passes them
 * to the base class. The layout binds no variables or expressions, so invalidateAll only sets bit
 * 0x1, executeBindings only clears it and no view is ever changed by a rebind.
 */
package com.melrono.ui.activation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrono.ui.activation.R;

public class FragmentActivationStepAddressBindingImpl extends FragmentActivationStepAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids fill slots 1 to 14, each input wrapper one below its edit text, for example
        // country_input 3 and country_edit_text 4; slot 0 is the root.
        sViewsWithIds.put(R.id.error_view, 1);
        sViewsWithIds.put(R.id.confirm_checkbox, 2);
        sViewsWithIds.put(R.id.country_input, 3);
        sViewsWithIds.put(R.id.country_edit_text, 4);
        sViewsWithIds.put(R.id.postcode_input, 5);
        sViewsWithIds.put(R.id.postcode_edit_text, 6);
        sViewsWithIds.put(R.id.city_input, 7);
        sViewsWithIds.put(R.id.city_edit_text, 8);
        sViewsWithIds.put(R.id.street_input, 9);
        sViewsWithIds.put(R.id.street_edit_text, 10);
        sViewsWithIds.put(R.id.building_input, 11);
        sViewsWithIds.put(R.id.building_edit_text, 12);
        sViewsWithIds.put(R.id.apartment_input, 13);
        sViewsWithIds.put(R.id.apartment_edit_text, 14);
    }
    // views

    public FragmentActivationStepAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: 0 for the root plus the fourteen id-mapped views; the count must exceed
        // the largest index, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentActivationStepAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, so slot 14, the apartment
        // edit text, goes first and slot 0, the root, goes thirteenth as the scroll view.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.CheckBox) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.melrono.ui.views.DeepScrollView) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            );
        // The root is the scroll view itself, so there is no separate root field and its marker
        // tag is cleared through scrollView.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; it means a full rebind is pending.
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
        // No observable fields are bound, so a field change never needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass only takes and zeroes the flags, as no view depends on them; hasPendingBindings
        // then reports false.
        long dirtyFlags = 0;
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
