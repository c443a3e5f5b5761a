/*
 * Binds a layout whose RelativeLayout root holds a FrameLayout container, a bottom navigation bar
 * and a shadow view, with no variables. mapBindings walks the root into a four-slot array using
 * the id table. The private constructor casts the slots into the superclass fields and keeps the
 * root privately. Only mDirtyFlags carries state between calls.
 */
package com.melrono.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrono.R;

/**
 * Binds views only. Each binding pass just clears the dirty flag.
 */
public class FragmentTabBarBindingImpl extends FragmentTabBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots need not follow put order: tab_bar is slot 3 and tab_bar_shadow is slot 2.
        // Accordingly, the constructor reads bindings[3] as the BottomNavigationView and
        // bindings[2] as the plain shadow View.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.tab_bar, 3);
        sViewsWithIds.put(R.id.tab_bar_shadow, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentTabBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 plus the three ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTabBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks one pending pass after the views are in place, so hasPendingBindings reports true
        // until that pass runs.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
