/*
 * Concrete binding for the call charge row. It maps seven child ids to array slots, passes them to
 * the parent in field order, and keeps a dirty-flag word for rebind state. There are no layout
 * variables, so a rebind only clears the flags.
 */
package com.melrono.ui.payment.history.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrono.ui.payment.history.R;
import com.melrono.ui.views.ContactPhotoView;
import com.melrono.utils.country.CountryFlagView;

public class ItemChargeHistoryCallBindingImpl extends ItemChargeHistoryCallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 7 hold the mapped children and slot 0 holds the root, so the count below is
        // 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.expanded_container, 1);
        sViewsWithIds.put(R.id.contact_photo, 2);
        sViewsWithIds.put(R.id.contact_name, 3);
        sViewsWithIds.put(R.id.country, 4);
        sViewsWithIds.put(R.id.country_name, 5);
        sViewsWithIds.put(R.id.amount, 6);
        sViewsWithIds.put(R.id.rate, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemChargeHistoryCallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemChargeHistoryCallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters: amount is slot 6, contactName 3, contactPhoto 2,
        // country 4, countryName 5, expandedContainer 1 and rate 7.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (ContactPhotoView) bindings[2]
            , (CountryFlagView) bindings[4]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting a bit makes hasPendingBindings return true until executeBindings resets
                // it.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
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
