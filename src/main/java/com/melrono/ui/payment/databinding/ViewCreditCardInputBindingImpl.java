/*
 * Binds the card form's root and its two included halves. The include table puts the front in slot
 * 1 and the back in slot 2, the constructor registers both as contained bindings, and
 * invalidation, pending checks and lifecycle calls are all passed on to them. A three-bit dirty
 * mask records a change reported by the front (bit 0), a change reported by the back (bit 1), or a
 * full invalidation (bit 2). executeBindings clears the mask and then runs each child's bindings,
 * so one pass refreshes the whole form.
 */
package com.melrono.ui.payment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrono.ui.payment.R;

public class ViewCreditCardInputBindingImpl extends ViewCreditCardInputBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the included layouts take slots 1, 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The first argument 0 places both includes under the root view. The names, the slots 1
        // and 2, and the layout ids line up by position.
        sIncludes.setIncludes(0,
            new String[] {"view_card_input_front", "view_card_input_back"},
            new int[] {1, 2},
            new int[] {R.layout.view_card_input_front,
                R.layout.view_card_input_back});
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;

    public ViewCreditCardInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root and the two included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewCreditCardInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Room for two observed objects, which onFieldChange tells apart as ids 0 and 1.
        super(bindingComponent, root, 2
            , (ViewCardInputBackBinding) bindings[2]
            , (ViewCardInputFrontBinding) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each child then sends its rebind requests up to this binding, so the children update
        // during the parent's pass.
        setContainedBinding(this.cardInputFront);
        setContainedBinding(this.cardInputBack);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 2; the children reset their own flags through their own invalidateAll.
            mDirtyFlags = 0x4L;
        }
        cardInputFront.invalidateAll();
        cardInputBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked after this binding's own mask, so a pending change in either
        // half keeps this binding pending.
        if (cardInputFront.hasPendingBindings()) {
            return true;
        }
        if (cardInputBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so that both included halves follow the same lifecycle.
        cardInputFront.setLifecycleOwner(lifecycleOwner);
        cardInputBack.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCardInputFront((ViewCardInputFrontBinding) object, fieldId);
            case 1 :
                return onChangeCardInputBack((ViewCardInputBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardInputFront(ViewCardInputFrontBinding CardInputFront, int fieldId) {
        // Only field id 0 sets bit 0. Any other id returns false, and no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardInputBack(ViewCardInputBackBinding CardInputBack, int fieldId) {
        // Same rule as the front, but it sets bit 1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the children run, so a change they report during this
            // pass sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(cardInputFront);
        executeBindingsOn(cardInputBack);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardInputFront
        flag 1 (0x2L): cardInputBack
        flag 2 (0x4L): null
    flag mapping end*/
}
