/*
 * Captures the views of the first insurance order step into the fields of its abstract binding and
 * runs bind passes that write nothing to them. The public constructor has the binding library walk
 * the root into a 21-slot array, with slots 1 to 20 taken from the id table and slot 0 holding the
 * root scroll view, then hands the slots to the superclass in its parameter order. The only state
 * is a single dirty bit, guarded by the instance lock: invalidateAll sets it and executeBindings
 * clears it.
 */
package com.melrono.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrono.R;

/**
 * Binds the first insurance order step: the trip, amount and coverage inputs; no variables.
 */
public class FragmentInsuranceOrderStep1BindingImpl extends FragmentInsuranceOrderStep1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; the slot number decides which cast
        // in the constructor receives the view, while the order of the put calls does not matter.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.zone_input, 1);
        sViewsWithIds.put(R.id.zone_edit_text, 2);
        sViewsWithIds.put(R.id.start_date_input, 3);
        sViewsWithIds.put(R.id.start_date_edit_text, 4);
        sViewsWithIds.put(R.id.end_date_input, 5);
        sViewsWithIds.put(R.id.end_date_edit_text, 6);
        sViewsWithIds.put(R.id.max_days_input, 7);
        sViewsWithIds.put(R.id.max_days_edit_text, 8);
        sViewsWithIds.put(R.id.max_days_checkbox, 9);
        sViewsWithIds.put(R.id.date_barrier, 10);
        sViewsWithIds.put(R.id.currency_input, 11);
        sViewsWithIds.put(R.id.currency_edit_text, 12);
        sViewsWithIds.put(R.id.limit_input, 13);
        sViewsWithIds.put(R.id.limit_edit_text, 14);
        sViewsWithIds.put(R.id.amount_barrier, 15);
        sViewsWithIds.put(R.id.activities_input, 16);
        sViewsWithIds.put(R.id.activities_edit_text, 17);
        sViewsWithIds.put(R.id.additional_options_input, 18);
        sViewsWithIds.put(R.id.additional_options_edit_text, 19);
        sViewsWithIds.put(R.id.additional_options_description, 20);
    }

    public FragmentInsuranceOrderStep1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is one more than the highest slot index: slot 0 for the root plus the twenty ids at 1
        // to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentInsuranceOrderStep1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, so onFieldChange has nothing to handle. Arguments
        // follow the superclass parameter order, not slot order; for example the first argument,
        // the activities edit text, comes from slot 17.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.CheckBox) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.melrono.ui.views.DeepScrollView) bindings[0]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        // Slot 0 has no entry in the id table, so the root reaches it through its layout tag; that
        // tag is cleared once the view is held.
        this.scrollView.setTag(null);
        // After this call the root's tag holds this binding, so a binding lookup from the root
        // view returns this instance.
        setRootTag(root);
        // The field initializer set all 64 bits, and that value is replaced here by 0x1 before the
        // constructor returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The bit is written under the lock so that a pass reading the flags under the same lock
        // sees it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This is true from invalidateAll until executeBindings clears the flags; with one bit in
        // use it amounts to testing 0x1.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id and value are accepted and nothing is stored; the result is true in every case.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the count passed up was 0, so this returns false and no
        // rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the dirty bit; the pass writes nothing to any view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
