/*
 * Concrete binding for the contact layout. The public constructor scans the inflated tree once,
 * and the private one casts the found views into the parent's fields. mDirtyFlags tracks whether a
 * rebind is pending and is read and written by invalidateAll, hasPendingBindings and
 * executeBindings, each inside synchronized(this). No field is observed here and executeBindings
 * sets nothing on the views; it only clears the flag.
 */
package com.melrono.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrono.R;

public class ViewInsuranceContactBindingImpl extends ViewInsuranceContactBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids take 1 to 5; for example, R.id.icon lands in bindings[1] and is cast to
        // AppCompatImageView below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.type, 2);
        sViewsWithIds.put(R.id.value, 3);
        sViewsWithIds.put(R.id.description, 4);
        sViewsWithIds.put(R.id.bottom_barrier, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewInsuranceContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the array length: the root plus the five mapped ids. Adding an id to the map
        // without raising it would put the new slot index outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewInsuranceContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observed local fields, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (Barrier) bindings[5]
            , (TextView) bindings[4]
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the plain tag on the root container; setRootTag then attaches this binding to
        // root so later lookups on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // By now the field initializer has set mDirtyFlags to all ones; this call replaces it with
        // 1 and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value means pending, so 1 is enough to make hasPendingBindings return
            // true.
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
        synchronized(this) {
            // Clearing to 0 is the whole pass, since no view takes a bound value.
            // hasPendingBindings then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
