/*
 * Concrete binding for the rent-number layout: it locates thirteen views once through mapBindings,
 * hands them to the abstract parent, and keeps a dirty flag that drives rebinding. The layout
 * declares no variables or expressions, so a rebind only clears that flag. Construction ends with
 * invalidateAll so a binding pass is pending, which executeBindings then resolves.
 */
package com.melrono.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrono.R;

public class FragmentRentNumberBindingImpl extends FragmentRentNumberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root view,
        // which needs no id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.country_selector_container, 1);
        sViewsWithIds.put(R.id.country_selector, 2);
        sViewsWithIds.put(R.id.country_selector_error, 3);
        sViewsWithIds.put(R.id.phone_number_container, 4);
        sViewsWithIds.put(R.id.phone_number_text, 5);
        sViewsWithIds.put(R.id.phone_number_refresh_icon, 6);
        sViewsWithIds.put(R.id.phone_number_refresh_progress, 7);
        sViewsWithIds.put(R.id.phone_number_border, 8);
        sViewsWithIds.put(R.id.plans_title, 9);
        sViewsWithIds.put(R.id.plans_containers, 10);
        sViewsWithIds.put(R.id.plans_description, 11);
        sViewsWithIds.put(R.id.rent, 12);
    }

    public FragmentRentNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills 13 slots: for example the view with id country_selector
        // lands in slot 2 and becomes countrySelector, while the root NestedScrollView occupies
        // slot 0 as dataView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentRentNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (com.melrono.ui.views.SpinnerWithOpenListener) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[12]
            );
        // Clears the tag the layout placed on the root before setRootTag stores this binding on
        // it, so a later bind on the same view finds this instance.
        this.dataView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single set bit is enough because there are no variables whose changes need
                // separate bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means invalidateAll ran and executeBindings has not yet cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables in the layout nothing is stored; any id is reported as handled.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so binding consists only of resetting the flag
        // under the same lock that invalidateAll uses.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
