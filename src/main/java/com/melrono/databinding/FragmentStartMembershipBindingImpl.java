/*
 * Builds the concrete binding for fragment_start_membership. Static tables describe where each
 * view sits in an index array; the public constructor fills that array with mapBindings, and the
 * private one casts its slots into the typed fields. Dirty state is one long of flag bits, set by
 * invalidateAll or by change callbacks from the two nested membership level bindings and cleared
 * by executeBindings. executeBindings has no expressions of its own, so rebinding here only means
 * rebinding the two nested bindings. Invalidation, pending checks and the lifecycle owner are all
 * passed on to them.
 */
package com.melrono.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentStartMembershipBindingImpl extends FragmentStartMembershipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: index 0 for the root, 1 to 3 for the include container and its two
        // includes, 4 to 12 for the views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Both includes sit inside the view at index 1 and use the same view_membership_level
        // layout; their bindings go to slots 2 and 3, matching the casts in the private
        // constructor.
        sIncludes.setIncludes(1, 
            new String[] {"view_membership_level", "view_membership_level"},
            new int[] {2, 3},
            new int[] {com.melrono.R.layout.view_membership_level,
                com.melrono.R.layout.view_membership_level});
        // Maps each view id to its slot so mapBindings can place views that carry an id but no
        // binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melrono.R.id.data_view, 4);
        sViewsWithIds.put(com.melrono.R.id.title, 5);
        sViewsWithIds.put(com.melrono.R.id.description, 6);
        sViewsWithIds.put(com.melrono.R.id.payment_rules, 7);
        sViewsWithIds.put(com.melrono.R.id.insufficient_funds_warning, 8);
        sViewsWithIds.put(com.melrono.R.id.before_button_barrier, 9);
        sViewsWithIds.put(com.melrono.R.id.positive_button, 10);
        sViewsWithIds.put(com.melrono.R.id.negative_button, 11);
        sViewsWithIds.put(com.melrono.R.id.error_view, 12);
    }

    public FragmentStartMembershipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree from root and returns the filled array before any field can
        // be assigned, which is why the work is split across two constructors.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentStartMembershipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are tracked: id 0 for trialMembershipLevel and id 1 for
        // primeMembershipLevel, as onFieldChange expects.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.melrono.ui.views.NetworkResourceErrorView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (com.melrono.databinding.ViewMembershipLevelBinding) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (com.melrono.databinding.ViewMembershipLevelBinding) bindings[3]
            );
        // The tags mapBindings used to find the include container and the root are cleared once
        // the views are held in fields; setRootTag then stores this binding on root.
        this.levelsContainers.setTag(null);
        // Registers the nested binding under this one so its rebind requests go through this
        // binding.
        setContainedBinding(this.primeMembershipLevel);
        this.swipeRefreshLayout.setTag(null);
        setContainedBinding(this.trialMembershipLevel);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so views get bound even if the
        // caller never invalidates.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, the flag tied to neither include; the includes are
                // invalidated through their own calls below.
                mDirtyFlags = 0x4L;
        }
        primeMembershipLevel.invalidateAll();
        trialMembershipLevel.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding's flags are nonzero or either nested binding still has work, checked in
     * that order with the lock released before the nested calls.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (primeMembershipLevel.hasPendingBindings()) {
            return true;
        }
        if (trialMembershipLevel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Stores nothing and reports true for every id and value.
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested bindings get the same owner so anything they observe follows the same
        // lifecycle.
        primeMembershipLevel.setLifecycleOwner(lifecycleOwner);
        trialMembershipLevel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field id other than 0 or 1 is not tracked and yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeTrialMembershipLevel((com.melrono.databinding.ViewMembershipLevelBinding) object, fieldId);
            case 1 :
                return onChangePrimeMembershipLevel((com.melrono.databinding.ViewMembershipLevelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTrialMembershipLevel(com.melrono.databinding.ViewMembershipLevelBinding TrialMembershipLevel, int fieldId) {
        // Only field id 0 counts; for example a trial binding change sets bit 0x1, so flags of 0
        // become 0x1 and hasPendingBindings turns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrimeMembershipLevel(com.melrono.databinding.ViewMembershipLevelBinding PrimeMembershipLevel, int fieldId) {
        // Same rule as the trial handler but sets bit 0x2; with 0x1 already set, the flags become
        // 0x3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the nested bindings run, so a change raised while they
            // execute sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs a nested binding's pending work now instead of waiting for its
        // own scheduled rebind.
        executeBindingsOn(primeMembershipLevel);
        executeBindingsOn(trialMembershipLevel);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trialMembershipLevel
        flag 1 (0x2L): primeMembershipLevel
        flag 2 (0x4L): null
    flag mapping end*/
}
