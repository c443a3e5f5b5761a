/*
 * Finds the passport step's views once and keeps the rebind bookkeeping for a layout with no
 * variables or observed fields. The public constructor maps the view tree into an array whose
 * slots follow sViewsWithIds. The private one casts each slot into the parent's fields and marks
 * the binding dirty. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags, each
 * under the lock on this.
 */
package com.melrono.ui.activation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrono.ui.activation.R;

public class FragmentActivationStepPassportBindingImpl extends FragmentActivationStepPassportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 stays free for the root,
        // which the constructor reads as the DeepScrollView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.error_view, 1);
        sViewsWithIds.put(R.id.scan_passport_button, 2);
        sViewsWithIds.put(R.id.passport_photo, 3);
        sViewsWithIds.put(R.id.nationality_input, 4);
        sViewsWithIds.put(R.id.nationality_edit_text, 5);
        sViewsWithIds.put(R.id.document_number_input, 6);
        sViewsWithIds.put(R.id.document_number_edit_text, 7);
        sViewsWithIds.put(R.id.expire_date_input, 8);
        sViewsWithIds.put(R.id.expire_date_edit_text, 9);
        sViewsWithIds.put(R.id.surname_input, 10);
        sViewsWithIds.put(R.id.surname_edit_text, 11);
        sViewsWithIds.put(R.id.name_input, 12);
        sViewsWithIds.put(R.id.name_edit_text, 13);
        sViewsWithIds.put(R.id.birthday_input, 14);
        sViewsWithIds.put(R.id.birthday_edit_text, 15);
        sViewsWithIds.put(R.id.gender_input, 16);
        sViewsWithIds.put(R.id.gender_edit_text, 17);
    }
    // views

    public FragmentActivationStepPassportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots are the root at 0 plus the 17 ids above, so the highest slot, 17 for
        // gender_edit_text, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentActivationStepPassportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow slot numbers, not parameter order. For example, birthdayEditText comes from
        // slot 15 and birthdayInput from slot 14, as put for their ids.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[2]
            , (com.melrono.ui.views.DeepScrollView) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            );
        // Clears the root's plain tag, which mapping no longer needs. setRootTag then records this
        // binding on the root so bind on the same view can find it.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used. requestRebind schedules executeBindings instead of
                // running it at once.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from invalidateAll until executeBindings clears the flags, read under the same lock
        // they are written under.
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
        // No observed fields were registered, since 0 was passed, so no change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. An invalidateAll that follows sets them
        // again and requests its own rebind.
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
