/*
 * Connects the contact-selection layout to its binding base class: a top bar, a filter edit text,
 * a fast-scroll recycler view, and an error group with its title and retry button. mapBindings
 * fills a seven-slot array with the root first. The private constructor casts the slots in the
 * order the base constructor declares its parameters, which is not slot order, then keeps the
 * linear-layout root and invalidates. There are no variables, so every binding pass only resets
 * the dirty flag.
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
public class FragmentContactSelectionBindingImpl extends FragmentContactSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.filter_edit, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.error_group, 4);
        sViewsWithIds.put(R.id.error_title, 5);
        // The error title and retry button get slots of their own besides their group's slot, so
        // each can be reached directly.
        sViewsWithIds.put(R.id.retry, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;


    public FragmentContactSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentContactSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in base-parameter order, so the error group from bindings[4] comes first
        // and the top bar from bindings[1] last; changing the map means checking every index here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView) bindings[3]
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            );
        // The root is not in the id map and lives only in slot 0, so it is kept in this class
        // rather than passed to the base.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // Nothing is stored; every id is accepted and reported as set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were declared to the base, so there is no change to react to and no
        // rebind is requested.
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
