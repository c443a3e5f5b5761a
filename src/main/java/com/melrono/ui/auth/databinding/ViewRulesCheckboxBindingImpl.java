/*
 * Concrete binding for the rules-checkbox layout; the layout declares no variables and has one
 * static binding. The constructor fills a three-slot array from the view tree: the checkbox is
 * found by its id through sViewsWithIds into slot 2, while the text view (slot 1) and the root
 * LinearLayout (slot 0) are found through their binding tags. The constructor then clears those
 * tags and calls invalidateAll, which sets the single dirty bit and schedules a rebind.
 * executeBindings takes and clears the flags under the lock, then gives the text view
 * LinkMovementMethod so that links in its text react to taps. No observable fields are tracked, so
 * onFieldChange never asks for a rebind.
 */
package com.melrono.ui.auth.databinding;

import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrono.ui.auth.R;

public class ViewRulesCheckboxBindingImpl extends ViewRulesCheckboxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 must match the index read for the checkbox in the private constructor below.
        sViewsWithIds.put(R.id.i_confirm_checkbox, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewRulesCheckboxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewRulesCheckboxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tag once the view has been located, so the tag is not left on the
        // view.
        this.iConfirmText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding reads, so invalidating simply means
                // setting it.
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
            // There are no layout variables to match, so the id and value are ignored and true is
            // returned for any input.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.method.MovementMethod iConfirmTextandroidTextMethodLinkMovementMethodGetInstance = null;
        // The flag is read from the local copy taken under the lock, so a rebind requested during
        // this method sets mDirtyFlags again rather than being lost.
        if ((dirtyFlags & 0x1L) != 0) {
            iConfirmTextandroidTextMethodLinkMovementMethodGetInstance = LinkMovementMethod.getInstance();
        }
        if ((dirtyFlags & 0x1L) != 0) {
            this.iConfirmText.setMovementMethod(iConfirmTextandroidTextMethodLinkMovementMethodGetInstance);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
