/*
 * Concrete binding for fragment_promo. A static table maps each view id to a slot number,
 * mapBindings walks the inflated tree into a 14-slot array, and the private constructor casts each
 * slot to its field type before passing it to the parent constructor. The layout declares no
 * variables or observed fields, so the dirty flag only records whether a rebind is outstanding,
 * and executeBindings just clears it.
 */
package com.melrono.ui.promo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrono.ui.promo.R;

public class FragmentPromoBindingImpl extends FragmentPromoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is not listed because it holds the root LinearLayout; numbers 1 to 13 are the
        // array indexes the constructor reads, so any change here must be matched there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pull_to_update, 1);
        sViewsWithIds.put(R.id.error_view, 2);
        sViewsWithIds.put(R.id.empty_data_view, 3);
        sViewsWithIds.put(R.id.main_content, 4);
        sViewsWithIds.put(R.id.promo_image, 5);
        sViewsWithIds.put(R.id.invite_referrer_container, 6);
        sViewsWithIds.put(R.id.textView, 7);
        sViewsWithIds.put(R.id.promo_bonus_your_value, 8);
        sViewsWithIds.put(R.id.space, 9);
        sViewsWithIds.put(R.id.promo_bonus_referral_value, 10);
        sViewsWithIds.put(R.id.promo_step_3_text, 11);
        sViewsWithIds.put(R.id.blogger_referrer_container, 12);
        sViewsWithIds.put(R.id.promo_share_button, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentPromoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count: the root plus the thirteen ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentPromoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, consistent with onFieldChange having nothing to observe.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (com.melrono.ui.views.EmptyDataView) bindings[3]
            , (com.melrono.ui.views.NetworkResourceErrorView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.Space) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // The root's tag is cleared and setRootTag is called so the root view carries this binding
        // for later lookup.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets flag 0 and requests a rebind, so hasPendingBindings stays true until
        // executeBindings clears the flags.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
