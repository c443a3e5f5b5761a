/*
 * Writes the userAgreement text into an unnamed TextView of activity_license_agreement.
 * mapBindings fills three slots: the root LinearLayout at 0, the TextView at 1 and the toolbar at
 * 2, which is the only slot listed by id. Two dirty bits drive rebinds: 0x1 when the text changes
 * and 0x2 when everything is invalidated. executeBindings takes and clears both under the lock,
 * then sets the text if either was set.
 */
package com.melrono.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrono.R;

public class ActivityLicenseAgreementBindingImpl extends ActivityLicenseAgreementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar has an id here; mapBindings fills slots 0 and 1 without this table.
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityLicenseAgreementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityLicenseAgreementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 is the TextView the agreement text is written to; its tag is cleared just like
        // the root's.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit; executeBindings treats it the same as a text
                // change.
                mDirtyFlags = 0x2L;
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
        // 7 is the binding id of userAgreement
        if (7 == variableId) {
            setUserAgreement((java.lang.CharSequence) variable);
        }
        else {
            // Any other id is reported as not set and nothing changes.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserAgreement(@Nullable java.lang.CharSequence UserAgreement) {
        // Stores the value first, then marks bit 0x1, then notifies listeners of property 7 and
        // schedules the rebind that applies the text.
        this.mUserAgreement = UserAgreement;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together under the lock, so a change that arrives
            // while binding is under way sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence userAgreement = mUserAgreement;
        // The mask 0x3 covers both bits. After construction the flags are 0x2, and 0x2 & 0x3 is 2,
        // so the text, null at first, is applied. After setUserAgreement the flags are 0x1, so it
        // is applied again.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, userAgreement);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userAgreement
        flag 1 (0x2L): null
        flag mapping end*/
}
