/*
 * Builds the concrete binding for fragment_auto_payment_settings: mapBindings walks the hierarchy
 * into a ten-slot array, the constructor casts each slot into the parent's named field, and the
 * dirty-flag methods track whether a rebind is pending. With no variables or observable fields, a
 * rebind does nothing beyond clearing the flag.
 */
package com.melrono.ui.payment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melrono.ui.payment.R;
import com.melrono.ui.views.NetworkResourceErrorView;
import com.google.android.material.textfield.TextInputLayout;

public class FragmentAutoPaymentSettingsBindingImpl extends FragmentAutoPaymentSettingsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot numbers for the nine IDed views; slot 0 is kept for the root, and for example
     * confirm_auto_pay maps to 8, which the constructor casts to Button for confirmAutoPay.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.switch_layout, 2);
        sViewsWithIds.put(R.id.switch_auto_payment, 3);
        sViewsWithIds.put(R.id.autopay_settings_container, 4);
        sViewsWithIds.put(R.id.limit_input, 5);
        sViewsWithIds.put(R.id.custom_amount_layout, 6);
        sViewsWithIds.put(R.id.custom_amount, 7);
        sViewsWithIds.put(R.id.confirm_auto_pay, 8);
        sViewsWithIds.put(R.id.error_view, 9);
    }

    /**
     * Starts with all bits set, so a pending rebind is reported until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentAutoPaymentSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Ten slots: the root plus nine IDed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentAutoPaymentSettingsBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Slots are reordered into the parent's parameter order; slot 0, the root, becomes
        // swipeRefreshLayout, so no separate root field is kept.
        super(bindingComponent, root, 0, (LinearLayout) bindings[4], (Button) bindings[8], (AppCompatEditText) bindings[7], (TextInputLayout) bindings[6], (NetworkResourceErrorView) bindings[9], (AppCompatEditText) bindings[5], (NestedScrollView) bindings[1], (SwipeRefreshLayout) bindings[0], (Switch) bindings[3], (LinearLayout) bindings[2]);
        // Clears the tag that marked this view as the layout root during mapping.
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Runs after the fields and the root tag are set, so the scheduled rebind sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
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
        // No variables exist in this layout, so nothing is stored and true is returned for any ID.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag; the layout has no expressions.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
