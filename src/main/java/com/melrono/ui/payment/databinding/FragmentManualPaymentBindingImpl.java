/*
 * Builds the concrete binding for fragment_manual_payment: mapBindings walks the hierarchy into an
 * eleven-slot array, the constructor casts each slot into the parent's field in parameter order,
 * and the dirty-flag methods track a pending rebind. The layout has no variables or observable
 * fields, so executing bindings only clears the flag.
 */
package com.melrono.ui.payment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melrono.ui.payment.PredefinedAmountRadioButton;
import com.melrono.ui.payment.R;
import com.google.android.material.textfield.TextInputLayout;

public class FragmentManualPaymentBindingImpl extends FragmentManualPaymentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot numbers for the ten IDed views, starting at 1 because slot 0 holds the root;
     * fourth_amount, for example, maps to 7, which the constructor passes as fourthAmount.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.date, 1);
        sViewsWithIds.put(R.id.current_balance, 2);
        sViewsWithIds.put(R.id.amounts_group, 3);
        sViewsWithIds.put(R.id.first_amount, 4);
        sViewsWithIds.put(R.id.second_amount, 5);
        sViewsWithIds.put(R.id.third_amount, 6);
        sViewsWithIds.put(R.id.fourth_amount, 7);
        sViewsWithIds.put(R.id.custom_amount_layout, 8);
        sViewsWithIds.put(R.id.custom_amount, 9);
        sViewsWithIds.put(R.id.confirm_pay, 10);
    }

    /**
     * Starts with all bits set, so a rebind is reported as pending before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentManualPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Eleven slots: the root plus ten IDed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentManualPaymentBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot order differs from parameter order: slot 10 goes second as confirmPay and slot 0,
        // the root, becomes pullToUpdateBalance.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[3], (Button) bindings[10], (TextView) bindings[2], (EditText) bindings[9], (TextInputLayout) bindings[8], (TextView) bindings[1], (PredefinedAmountRadioButton) bindings[4], (PredefinedAmountRadioButton) bindings[7], (SwipeRefreshLayout) bindings[0], (PredefinedAmountRadioButton) bindings[5], (PredefinedAmountRadioButton) bindings[6]);
        // Clears the tag that marked the root during mapping; the root has no separate field
        // because pullToUpdateBalance already holds it.
        this.pullToUpdateBalance.setTag(null);
        setRootTag(root);
        // Runs last, so the scheduled rebind sees every field and the root tag in place.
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
        // Only resets the flag; there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
