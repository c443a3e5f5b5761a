/*
 * Finds the fragment_rates views and hands them to FragmentRatesBinding, and keeps the rebind
 * state for a layout that declares no variables. A static table maps each view id to a slot, and
 * mapBindings fills a 19-slot array by walking the root view. The private constructor casts each
 * slot into the parent's fields. mDirtyFlags is guarded by this object's lock. It is set nonzero
 * by invalidateAll and cleared by executeBindings, which is all the binding work there is.
 */
package com.melrono.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrono.R;

public class FragmentRatesBindingImpl extends FragmentRatesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, with slot 0 left for the root. For
     * example, R.id.countries_list maps to 18, so bindings[18] becomes countriesList. A slot added
     * here needs a matching cast in the constructor and a larger count in mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.from_country_input, 2);
        sViewsWithIds.put(R.id.from_country_edit_text, 3);
        sViewsWithIds.put(R.id.from_country_stats, 4);
        sViewsWithIds.put(R.id.internet_rate_title, 5);
        sViewsWithIds.put(R.id.internet_rate, 6);
        sViewsWithIds.put(R.id.incoming_rate_title, 7);
        sViewsWithIds.put(R.id.incoming_rate, 8);
        sViewsWithIds.put(R.id.from_country_rates_table, 9);
        sViewsWithIds.put(R.id.header, 10);
        sViewsWithIds.put(R.id.header_rate, 11);
        sViewsWithIds.put(R.id.to_country_input, 12);
        sViewsWithIds.put(R.id.to_country_edit_text, 13);
        sViewsWithIds.put(R.id.to_country_stats, 14);
        sViewsWithIds.put(R.id.to_country_rates_table, 15);
        sViewsWithIds.put(R.id.to_country_progress, 16);
        sViewsWithIds.put(R.id.to_country_error_view, 17);
        sViewsWithIds.put(R.id.countries_list, 18);
    }
    // views
    @NonNull
    private final com.melrono.ui.rates.UnfocusableScrollView mboundView0;

    public FragmentRatesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is one root slot plus the 18 ids registered above. A count smaller than the highest
        // slot plus one would overflow the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentRatesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout at that slot, or construction fails
        // with a ClassCastException. Here bindings[3] is fromCountryEditText and bindings[2] is
        // fromCountryInput.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.TableLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TableRow) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (com.melrono.ui.views.NetworkResourceErrorView) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.TableLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[14]
            );
        // The root view sits in slot 0 and has no id entry, so it is kept here as an
        // UnfocusableScrollView rather than as a public field.
        this.mboundView0 = (com.melrono.ui.rates.UnfocusableScrollView) bindings[0];
        // Clears the layout tag left on the root, so that setRootTag on the next line can store
        // this binding on the root view. A later lookup on that view then returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // the first executeBindings call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the layout has no variables or observables to
                // track one by one. Before this call the field starts with every bit set.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use to write
        // them, so no half-updated state is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every variableId is accepted and the value is dropped
        // without being stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field change never triggers a rebind. No observables are
        // registered, since the local field count is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind step, because no view here takes a value from
            // an expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
