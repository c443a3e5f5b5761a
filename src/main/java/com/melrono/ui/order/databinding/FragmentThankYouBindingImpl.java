/*
 * Concrete binding for the thank-you page. It maps the root, button and text into three slots,
 * stores the confirm handler and page number, and applies them in executeBindings. Each setter
 * sets its own bit in mDirtyFlags, notifies observers and schedules a rebind. The rebind takes the
 * flags under the lock and updates only the views whose bit, or the invalidate-all bit 0x4, is
 * set. Button clicks go through one reused OnClickListenerImpl to the handler's onConfirmClick.
 */
package com.melrono.ui.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrono.ui.order.R;

public class FragmentThankYouBindingImpl extends FragmentThankYouBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings finds the bound views through the tags they carry in the
        // layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mActionHandlerOnConfirmClickAndroidViewViewOnClickListener;

    public FragmentThankYouBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentThankYouBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds the text and slot 1 the button, in the parent's parameter order of message
        // then submitButton.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submitButton.setTag(null);
        // The tags used to locate these two views are cleared once the views are mapped.
        this.message.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; executeBindings tests it inside the masks 0x5 and
                // 0x6, so both views are refreshed.
                mDirtyFlags = 0x4L;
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
        if (com.melrono.ui.order.BR.actionHandler == variableId) {
            setActionHandler((com.melrono.ui.base.handler.ConfirmActionHandler) variable);
        }
        else if (com.melrono.ui.order.BR.page == variableId) {
            // The cast unboxes the value, so a null or non-Integer argument throws instead of
            // returning false.
            setPage((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActionHandler(@Nullable com.melrono.ui.base.handler.ConfirmActionHandler ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            // The OR keeps any other pending bit, such as 0x2 from an earlier setPage, until the
            // next pass runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.melrono.ui.order.BR.actionHandler);
        // The views change only when the scheduled pass or executePendingBindings runs, not during
        // this call.
        super.requestRebind();
    }

    public void setPage(int Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.melrono.ui.order.BR.page);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setter called during this pass sets a fresh
        // bit, which the next pass picks up instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melrono.ui.base.handler.ConfirmActionHandler actionHandler = mActionHandler;
        int page = mPage;
        android.view.View.OnClickListener actionHandlerOnConfirmClickAndroidViewViewOnClickListener = null;

        // 0x5 is the handler bit or invalidate-all. For example, after setPage(1) the flags are
        // 0x2, and 0x2 & 0x5 is 0, so the listener is left alone while only the text updates.
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null handler the local stays null, and the button's click listener is
            // removed.
            if (actionHandler != null) {
                // read actionHandler::onConfirmClick
                actionHandlerOnConfirmClickAndroidViewViewOnClickListener = ((mActionHandlerOnConfirmClickAndroidViewViewOnClickListener == null) ? (mActionHandlerOnConfirmClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActionHandlerOnConfirmClickAndroidViewViewOnClickListener).setValue(actionHandler);
            }
            this.submitButton.setOnClickListener(actionHandlerOnConfirmClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // For example, page 0 shows ThankYou_Page1_Text, while page 1 or any other non-zero
            // value shows ThankYou_Page2_Text.
            this.message.setText(page == 0 ? R.string.ThankYou_Page1_Text : R.string.ThankYou_Page2_Text);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler that onClick calls; replaced on each rebind that passes a non-null handler.
         */
        private com.melrono.ui.base.handler.ConfirmActionHandler value;
        public OnClickListenerImpl setValue(com.melrono.ui.base.handler.ConfirmActionHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller install no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler.
            this.value.onConfirmClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionHandler
        flag 1 (0x2L): page
        flag 2 (0x4L): null
    flag mapping end*/
}
