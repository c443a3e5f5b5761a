/*
 * Builds the concrete binding for fragment_payment: mapBindings walks the hierarchy into a
 * five-slot array, the constructor casts the slots into the parent's fields and keeps the root
 * LinearLayout privately, and the dirty-flag methods track a pending rebind. Without variables or
 * observable fields, a rebind only clears the flag.
 */
package com.melrono.ui.payment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrono.ui.payment.R;
import com.melrono.ui.payment.card.CreditCardInputView;

public class FragmentPaymentBindingImpl extends FragmentPaymentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot numbers for the four IDed views, starting at 1 because slot 0 is the root;
     * credit_card_input maps to 4 and is cast to CreditCardInputView.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.cards_message, 2);
        sViewsWithIds.put(R.id.options, 3);
        sViewsWithIds.put(R.id.credit_card_input, 4);
    }

    /**
     * Starts with all bits set, so a rebind is pending until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mboundView0;

    public FragmentPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Five slots: the root plus four IDed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentPaymentBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slots go in parameter order, so slot 2 comes before slot 1: cardsMessage, then later
        // titleView.
        super(bindingComponent, root, 0, (TextView) bindings[2], (CreditCardInputView) bindings[4], (RadioGroup) bindings[3], (TextView) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that marked this view as the layout root during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the fields and root tag are set, then schedules the first rebind.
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
