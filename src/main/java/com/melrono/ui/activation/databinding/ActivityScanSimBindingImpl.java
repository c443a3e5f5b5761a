/*
 * Builds the activity_scan_sim binding from an eight-slot view array and keeps the submit button's
 * click listener matched to the handler variable. The constructor fills the base fields, clears
 * marker tags and calls invalidateAll; setActionHandler and invalidateAll only set bits in
 * mDirtyFlags and request a rebind, and executeBindings later takes and clears those bits under
 * lock and sets or removes the listener. The listener object is created once and then reused,
 * forwarding clicks to onSubmitClick.
 */
package com.melrono.ui.activation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrono.ui.activation.R;

public class ActivityScanSimBindingImpl extends ActivityScanSimBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without expressions are found by id and mapped to slots 2 to 7; slot 0 is the root
        // and slot 1 the submit button, reached by its binding tag since its click is bound.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.scanner, 3);
        sViewsWithIds.put(R.id.iccid_tv, 4);
        sViewsWithIds.put(R.id.iccid_image_check, 5);
        sViewsWithIds.put(R.id.puk_tv, 6);
        sViewsWithIds.put(R.id.puk_image_check, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mActionHandlerOnSubmitClickAndroidViewViewOnClickListener;

    public ActivityScanSimBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 must exceed the largest slot index, 7, or the id-mapped views would have no
        // place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityScanSimBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, not slot order: slot 5, the
        // ICCID check image, comes first and slot 2, the toolbar, last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.journeyapps.barcodescanner.DecoratedBarcodeView) bindings[3]
            , (android.widget.Button) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the full-rebind bit 0x2; the mask 0x3 in
                // executeBindings still picks up the handler.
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
        // Any other id returns false and changes nothing.
        if (com.melrono.ui.activation.BR.actionHandler == variableId) {
            setActionHandler((com.melrono.ui.base.handler.SubmitActionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActionHandler(@Nullable com.melrono.ui.base.handler.SubmitActionHandler ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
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
            // Snapshot and clear under lock, so a handler set during the pass flags a new rebind
            // rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melrono.ui.base.handler.SubmitActionHandler actionHandler = mActionHandler;
        android.view.View.OnClickListener actionHandlerOnSubmitClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

            if (actionHandler != null) {
                // read actionHandler::onSubmitClick
                actionHandlerOnSubmitClickAndroidViewViewOnClickListener = ((mActionHandlerOnSubmitClickAndroidViewViewOnClickListener == null) ? (mActionHandlerOnSubmitClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActionHandlerOnSubmitClickAndroidViewViewOnClickListener).setValue(actionHandler);
            }
            // Example: with flags 0x1 and a null handler the listener stays null and the button
            // loses any earlier listener.
            this.submitButton.setOnClickListener(actionHandlerOnSubmitClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.melrono.ui.base.handler.SubmitActionHandler value;
        public OnClickListenerImpl setValue(com.melrono.ui.base.handler.SubmitActionHandler value) {
            this.value = value;
            // Returning null for a null handler keeps the button from holding a listener with
            // nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSubmitClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
