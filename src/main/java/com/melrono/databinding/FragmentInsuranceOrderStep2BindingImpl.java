/*
 * Pulls the second order step's views into the abstract binding's fields and, on each full bind
 * pass, gives the terms text a LinkMovementMethod so the links in it respond to taps. The
 * constructor maps the layout into 18 slots, passes them on in superclass order, clears the
 * capture tags, tags the root and calls invalidateAll. That sets the single dirty bit under the
 * instance lock and requests a rebind. executeBindings then takes and clears the bit under the
 * same lock and applies the movement method only when the bit was set.
 */
package com.melrono.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrono.R;

/**
 * Binds the second insurance order step. The terms text gets the link movement method, so the terms link in it can be tapped.
 */
public class FragmentInsuranceOrderStep2BindingImpl extends FragmentInsuranceOrderStep2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 16 come from ids. Slot 0 (the root scroll view) and slot 17 (the terms text)
        // have no entry here and are found through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.buyer_surname_input, 1);
        sViewsWithIds.put(R.id.buyer_surname_edit_text, 2);
        sViewsWithIds.put(R.id.buyer_name_input, 3);
        sViewsWithIds.put(R.id.buyer_name_edit_text, 4);
        sViewsWithIds.put(R.id.buyer_middle_name_input, 5);
        sViewsWithIds.put(R.id.buyer_middle_name_edit_text, 6);
        sViewsWithIds.put(R.id.buyer_birthday_input, 7);
        sViewsWithIds.put(R.id.buyer_birthday_edit_text, 8);
        sViewsWithIds.put(R.id.buyer_phone_input, 9);
        sViewsWithIds.put(R.id.buyer_phone_edit_text, 10);
        sViewsWithIds.put(R.id.buyer_email_input, 11);
        sViewsWithIds.put(R.id.buyer_email_edit_text, 12);
        sViewsWithIds.put(R.id.first_insured, 13);
        sViewsWithIds.put(R.id.insured_container, 14);
        sViewsWithIds.put(R.id.add_insured, 15);
        sViewsWithIds.put(R.id.terms_checkbox, 16);
    }

    public FragmentInsuranceOrderStep2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots, indices 0 to 17, the last of which belongs to the terms text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentInsuranceOrderStep2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameters, so the add-insured button, first in that
        // list, is slot 15, and the terms text, last, is slot 17.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.melrono.ui.insurance.order.InsuredView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (com.melrono.ui.views.DeepScrollView) bindings[0]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.scrollView.setTag(null);
        // Both views were found through tags, and those tags are cleared once the views are held.
        this.termsText.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and queues the pass that installs the movement method; until that pass
        // runs, termsText has not received LinkMovementMethod from this binding.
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
        // The flags are copied and cleared in one locked step, so an invalidateAll that lands
        // after the copy sets the bit again and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.method.MovementMethod termsTextandroidTextMethodLinkMovementMethodGetInstance = null;
        // Worked case: after invalidateAll the copy is 0x1, and 0x1 & 0x1 is 1, so the shared
        // LinkMovementMethod instance is fetched; with a copy of 0 the local stays null.
        if ((dirtyFlags & 0x1L) != 0) {
            termsTextandroidTextMethodLinkMovementMethodGetInstance = android.text.method.LinkMovementMethod.getInstance();
        }
        // The same bit test guards the setter, so the null left by a skipped fetch is never passed
        // to setMovementMethod.
        if ((dirtyFlags & 0x1L) != 0) {
            this.termsText.setMovementMethod(termsTextandroidTextMethodLinkMovementMethodGetInstance);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
