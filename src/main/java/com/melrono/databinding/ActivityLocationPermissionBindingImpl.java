/*
 * Implements the location-permission binding by mapping the inflated tree into an array and
 * keeping the submit button's click listener in step with the action handler through a dirty-flag
 * bitmask. setActionHandler sets bit 0x1 and requests a rebind, and invalidateAll sets 0x2.
 * executeBindings later copies and clears the flags under the object lock, and when either bit is
 * set it installs or clears the listener. Because the constructor calls invalidateAll, the first
 * pass always runs.
 */
package com.melrono.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrono.R;

public class ActivityLocationPermissionBindingImpl extends ActivityLocationPermissionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots, central_space to 2 and title to 3, matching the casts in
        // the private constructor; slot 0 is the root and slot 1 the submit button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.central_space, 2);
        sViewsWithIds.put(R.id.title, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mActionHandlerOnConfirmClickAndroidViewViewOnClickListener;

    public ActivityLocationPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size, one slot for each mapped view, indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityLocationPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Space) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the listener state is applied even if setActionHandler is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone passes the 0x3 test in
                // executeBindings.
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
        // Id 1 is the only variable id this layout accepts, and it goes to setActionHandler; any
        // other id returns false.
        if (1 == variableId) {
            setActionHandler((com.melrono.ui.base.handler.ConfirmActionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActionHandler(@Nullable com.melrono.ui.base.handler.ConfirmActionHandler ActionHandler) {
        // The field is written before the locked flag update, so a pass that sees bit 0x1 reads
        // the new handler.
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            // Copying and clearing in one locked step means a setter that runs during this pass
            // sets a fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melrono.ui.base.handler.ConfirmActionHandler actionHandler = mActionHandler;
        android.view.View.OnClickListener actionHandlerOnConfirmClickAndroidViewViewOnClickListener = null;

        // 0x3 covers both bits. Example: right after construction the flags are 0x2, so the
        // listener is set from whatever handler is current, possibly null.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null handler leaves the local listener null, which removes the button's listener.
            // A non-null handler reuses one cached OnClickListenerImpl, repointed through
            // setValue.
            if (actionHandler != null) {
                // read actionHandler::onConfirmClick
                if (mActionHandlerOnConfirmClickAndroidViewViewOnClickListener == null) {
                    mActionHandlerOnConfirmClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                actionHandlerOnConfirmClickAndroidViewViewOnClickListener = mActionHandlerOnConfirmClickAndroidViewViewOnClickListener.setValue(actionHandler);
            }
            this.submitButton.setOnClickListener(actionHandlerOnConfirmClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Handler that each click is forwarded to, replaced in place on every pass that has a
         * non-null handler.
         */
        private com.melrono.ui.base.handler.ConfirmActionHandler value;
        public OnClickListenerImpl setValue(com.melrono.ui.base.handler.ConfirmActionHandler value) {
            this.value = value;
            // Returning null for a null value lets the caller hand the result straight to
            // setOnClickListener to clear it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onConfirmClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
