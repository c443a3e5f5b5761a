/*
 * Builds the concrete binding for the internet package details layout by finding its views and
 * handing them to the parent class. A static table maps view ids to slots in an array that
 * mapBindings fills from the root view. The private constructor casts each slot to its view type
 * and passes the slots in the parent's parameter order. A single long, guarded by the object's
 * lock, records whether a rebind is pending: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it. No variables or observed fields exist, so a rebind only resets the
 * flag.
 */
package com.melrono.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrono.R;

public class FragmentInternetPackageDetailsBindingImpl extends FragmentInternetPackageDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets its own slot. Slot 0 is kept for the root ScrollView, so numbering starts
        // at 1, and the highest slot, 23, fits inside the 24-entry array requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.description, 3);
        sViewsWithIds.put(R.id.packet_statistics, 4);
        sViewsWithIds.put(R.id.size_value, 5);
        sViewsWithIds.put(R.id.price_value, 6);
        sViewsWithIds.put(R.id.period_value, 7);
        sViewsWithIds.put(R.id.barrier, 8);
        sViewsWithIds.put(R.id.size_description, 9);
        sViewsWithIds.put(R.id.price_description, 10);
        sViewsWithIds.put(R.id.period_description, 11);
        sViewsWithIds.put(R.id.purchased_packet_statistics, 12);
        sViewsWithIds.put(R.id.remaining_value, 13);
        sViewsWithIds.put(R.id.expire_value, 14);
        sViewsWithIds.put(R.id.active_packet_barrier, 15);
        sViewsWithIds.put(R.id.remaining_description, 16);
        sViewsWithIds.put(R.id.expire_description, 17);
        sViewsWithIds.put(R.id.other_warning, 18);
        sViewsWithIds.put(R.id.info, 19);
        sViewsWithIds.put(R.id.action_button, 20);
        sViewsWithIds.put(R.id.action_button_description, 21);
        sViewsWithIds.put(R.id.countries_list_title, 22);
        sViewsWithIds.put(R.id.countries_list, 23);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;

    public FragmentInternetPackageDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 24 passed to mapBindings is the array length: one slot for the root plus the 23
        // mapped ids. It must cover every index used in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentInternetPackageDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the parent that no observable fields are tracked. Slots are read out of
        // numeric order to match the parent's parameters; for example, actionButton comes from
        // slot 20 and title from slot 2, as set in the table above.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clearing the root's tag removes the tag the inflated layout carries. setRootTag then
        // records this binding on the root so that later lookups on that view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind.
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
