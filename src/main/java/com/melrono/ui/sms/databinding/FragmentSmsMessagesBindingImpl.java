/*
 * Concrete binding for the messages layout, whose root is a LinearLayout with no mapped id.
 * Construction maps the tree into a 13-slot array, passes slots 1 to 12 to the superclass, keeps
 * slot 0 privately, tags the root and schedules a rebind. With no variables or observed fields,
 * executeBindings only clears mDirtyFlags. hasPendingBindings therefore reports false once the
 * first scheduled pass has run.
 */
package com.melrono.ui.sms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrono.ui.sms.R;

public class FragmentSmsMessagesBindingImpl extends FragmentSmsMessagesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The constructor's casts read these same slot numbers, so changing a number here means
     * changing the matching index there. For example, send_button is slot 8 and feeds the
     * sendButton argument.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.my_number_icon, 1);
        sViewsWithIds.put(R.id.my_number, 2);
        sViewsWithIds.put(R.id.price, 3);
        sViewsWithIds.put(R.id.bottom_barrier, 4);
        sViewsWithIds.put(R.id.input_container, 5);
        sViewsWithIds.put(R.id.input_field, 6);
        sViewsWithIds.put(R.id.send_progress, 7);
        sViewsWithIds.put(R.id.send_button, 8);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
        sViewsWithIds.put(R.id.empty_data, 11);
        sViewsWithIds.put(R.id.error_view, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSmsMessagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at 0 and the twelve ids mapped above at 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSmsMessagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast fixes the expected widget type. If an element's type changes in the layout,
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (com.melrono.ui.views.EmptyDataView) bindings[11]
            , (com.melrono.ui.views.NetworkResourceErrorView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
            , (android.widget.ProgressBar) bindings[7]
            , (com.melrono.ui.refreshlayout.SwipeRefreshLayoutBottom) bindings[9]
            );
        // The root has neither an id nor a public field, so it is kept here. Clearing its tag
        // comes before setRootTag, which attaches this binding to the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 marks a pending rebind even though no binding expression reads it.
                // requestRebind then schedules executeBindings.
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
            // Cleared under the same lock that invalidateAll and hasPendingBindings use, so all
            // three see one consistent value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
