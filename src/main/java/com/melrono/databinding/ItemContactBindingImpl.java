/*
 * Fills ItemContactBinding's six fields from an inflated contact row. mapBindings places the
 * FrameLayout root in slot 0 and the six listed ids in slots 1 to 6. The constructor casts each
 * slot into the matching base field, then links the binding to the root and requests a first pass.
 * With no variables, the dirty bit is the only state: it is set on invalidateAll and cleared by
 * executeBindings, both under this object's lock.
 */
package com.melrono.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrono.R;

/**
 * Binds views only: no variables, so a rebind just clears the dirty flag.
 */
public class ItemContactBindingImpl extends ItemContactBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the id order here; the no-photo group takes slots 4 to 6.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.contact_name, 2);
        sViewsWithIds.put(R.id.contact_photo, 3);
        sViewsWithIds.put(R.id.contact_no_photo_layout, 4);
        sViewsWithIds.put(R.id.contact_no_photo_circle, 5);
        sViewsWithIds.put(R.id.contact_no_photo_text, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;


    public ItemContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: contact_no_photo_circle was mapped to slot 5, so bindings[5] is cast to
        // ColorCircleView and becomes the third argument, contactNoPhotoCircle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.melrono.ui.views.ColorCircleView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.melrono.ui.views.CircleImageView) bindings[3]
            );
        // The root is kept in a private field; the base class receives only the six child views.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single bit in use.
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
            // Returns true for any id; the value is ignored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, so neither the photo nor the no-photo views
            // change here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
