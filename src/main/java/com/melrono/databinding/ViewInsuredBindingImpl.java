/*
 * Concrete binding for the insured-person form layout. The public constructor finds the seven
 * identified views once, and the private one passes them into the parent's fields in parameter
 * order. A single dirty flag, guarded by synchronized(this), records whether a rebind is pending.
 * No field is observed here, and executeBindings writes nothing to the views; it only clears the
 * flag.
 */
package com.melrono.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrono.R;
import com.google.android.material.textfield.TextInputLayout;

public class ViewInsuredBindingImpl extends ViewInsuredBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers come from this map: surname_input takes 1 and delete_button takes 7, with 0
        // left for the root. The constructor reads bindings[6] for birthdayEditText because
        // birthday_edit_text maps to 6.
        sViewsWithIds.put(R.id.surname_input, 1);
        sViewsWithIds.put(R.id.surname_edit_text, 2);
        sViewsWithIds.put(R.id.name_input, 3);
        sViewsWithIds.put(R.id.name_edit_text, 4);
        sViewsWithIds.put(R.id.birthday_input, 5);
        sViewsWithIds.put(R.id.birthday_edit_text, 6);
        sViewsWithIds.put(R.id.delete_button, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewInsuredBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots cover the root plus the seven mapped ids; adding an id to the map also requires
        // raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewInsuredBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the parent constructor (birthday, delete, name, surname),
        // not the slot order, which runs surname, name, birthday, delete.
        super(bindingComponent, root, 0
            , (AppCompatEditText) bindings[6]
            , (TextInputLayout) bindings[5]
            , (ImageButton) bindings[7]
            , (AppCompatEditText) bindings[4]
            , (TextInputLayout) bindings[3]
            , (AppCompatEditText) bindings[2]
            , (TextInputLayout) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root container's plain tag, then setRootTag attaches this binding to root so
        // later lookups on the view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value from the field initializer with 1 and requests the first
        // binding pass.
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
            // Any non-zero value counts, so both 1 and the initial all-ones state report pending
            // work.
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
            // Resetting to 0 is the entire binding pass, since the layout has no bound values to
            // write.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
