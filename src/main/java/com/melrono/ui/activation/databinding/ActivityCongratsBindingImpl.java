/*
 * Maps the activity_congrats view tree into slots and keeps the confirm button's click listener in
 * step with the handler variable. invalidateAll and setActionHandler only record bits in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears the bits under the same
 * lock and, if either is set, sets or removes the listener. One OnClickListenerImpl instance is
 * reused across rebinds and forwards clicks to onConfirmClick on the current handler.
 */
package com.melrono.ui.activation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrono.ui.activation.R;

public class ActivityCongratsBindingImpl extends ActivityCongratsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mActionHandlerOnConfirmClickAndroidViewViewOnClickListener;

    public ActivityCongratsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the submit button at 1 (found by its tag because it carries
        // an expression), then the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCongratsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the marker tags the layout put on the root and the button for mapping; once the
        // slots are filled they are no longer needed.
        this.mboundView0.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags with bit 0x2, the full-rebind bit; a pending
                // 0x1 is lost, but executeBindings tests both bits with one mask, so the handler
                // is still applied.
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
        if (com.melrono.ui.activation.BR.actionHandler == variableId) {
            setActionHandler((com.melrono.ui.leaflet.CongratsActionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActionHandler(@Nullable com.melrono.ui.leaflet.CongratsActionHandler ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            // Bit 0x1 marks a new handler; notifyPropertyChanged then tells property observers,
            // and requestRebind schedules executeBindings instead of running it now.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.melrono.ui.activation.BR.actionHandler);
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
            // Taking and zeroing the flags in one locked step means a change made during this pass
            // sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melrono.ui.leaflet.CongratsActionHandler actionHandler = mActionHandler;
        android.view.View.OnClickListener actionHandlerOnConfirmClickAndroidViewViewOnClickListener = null;

        // Example: flags are 0x2 after construction and 0x3 after a setActionHandler; both give a
        // non-zero result with 0x3, so the listener is refreshed, while 0 leaves the button
        // untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            if (actionHandler != null) {
                // read actionHandler::onConfirmClick
                if (mActionHandlerOnConfirmClickAndroidViewViewOnClickListener == null) {
                    mActionHandlerOnConfirmClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                actionHandlerOnConfirmClickAndroidViewViewOnClickListener = mActionHandlerOnConfirmClickAndroidViewViewOnClickListener.setValue(actionHandler);
            }
            // A null handler leaves the listener null, which removes any earlier click listener
            // from the button.
            this.submitButton.setOnClickListener(actionHandlerOnConfirmClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.melrono.ui.leaflet.CongratsActionHandler value;
        public OnClickListenerImpl setValue(com.melrono.ui.leaflet.CongratsActionHandler value) {
            this.value = value;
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
