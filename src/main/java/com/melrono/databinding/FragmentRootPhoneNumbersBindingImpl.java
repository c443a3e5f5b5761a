/*
 * Binds the phone numbers screen, whose root is itself a SwipeRefreshLayout, exposing twelve child
 * views plus that root as superclass fields. mapBindings fills a thirteen-slot array with the root
 * in slot 0 and slots 1 to 12 following the id table. The private constructor passes these to the
 * superclass in the superclass's parameter order, not in slot order. There are no variables or
 * observed fields, so the only state is mDirtyFlags, set by invalidateAll and cleared by
 * executeBindings.
 */
package com.melrono.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrono.R;

public class FragmentRootPhoneNumbersBindingImpl extends FragmentRootPhoneNumbersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Twelve ids map to slots 1 through 12. The array size of 13 passed to mapBindings counts
        // these plus the root in slot 0, so both must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.melrono_number_title, 1);
        sViewsWithIds.put(R.id.melrono_number, 2);
        sViewsWithIds.put(R.id.incoming_rate, 3);
        sViewsWithIds.put(R.id.rented_numbers_container, 4);
        sViewsWithIds.put(R.id.rent_addition_number, 5);
        sViewsWithIds.put(R.id.linked_numbers_title, 6);
        sViewsWithIds.put(R.id.linked_numbers_progress, 7);
        sViewsWithIds.put(R.id.linked_numbers_error, 8);
        sViewsWithIds.put(R.id.linked_numbers_container, 9);
        sViewsWithIds.put(R.id.link_first_number, 10);
        sViewsWithIds.put(R.id.link_addition_number, 11);
        sViewsWithIds.put(R.id.linked_description, 12);
    }

    public FragmentRootPhoneNumbersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentRootPhoneNumbersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, so the slots appear
        // shuffled. For example, the first argument is bindings[2], the melrono_number view, and
        // the last is bindings[0], the root.
        super(bindingComponent, root, 0
            , (com.melrono.ui.phonenumbers.PhoneNumberView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (com.melrono.ui.views.NetworkResourceErrorView) bindings[8]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Here the root is a superclass field, so its tag is cleared through swipeRefreshLayout
        // rather than through a separate mboundView0 field.
        this.swipeRefreshLayout.setTag(null);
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
