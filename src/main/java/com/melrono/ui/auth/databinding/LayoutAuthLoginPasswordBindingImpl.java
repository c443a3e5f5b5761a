/*
 * Binds the login-password layout to an int layout status and a SubmitActionHandler. It sets the
 * enabled state of the email and password fields and the click behavior of the forgot-password
 * button. Setters record a dirty bit under the lock and request a rebind. executeBindings takes
 * and clears the bits, then applies the status group and the handler group separately. Unlike the
 * other screens, no visibility is derived here: the status only toggles the two fields, and the
 * handler's onSubmitClick is wired to the forgot-password button.
 */
package com.melrono.ui.auth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrono.ui.auth.BR;
import com.melrono.ui.auth.R;

public class LayoutAuthLoginPasswordBindingImpl extends LayoutAuthLoginPasswordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.email_icon, 4);
        sViewsWithIds.put(R.id.email_input, 5);
        sViewsWithIds.put(R.id.password_icon, 6);
        sViewsWithIds.put(R.id.password_input, 7);
        sViewsWithIds.put(R.id.rules_checkbox, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Reused wrapper, built on the first non-null handler; later passes only change the handler it
     * holds.
     */
    private com.melrono.ui.auth.databinding.LayoutAuthLoginPasswordBindingImpl.OnClickListenerImpl mActionHandlerOnSubmitClickAndroidViewViewOnClickListener;
    // dirty flags: 0x1 layoutStatus, 0x2 actionHandler, 0x4 full rebind
    private  long mDirtyFlags = -1L;

    public LayoutAuthLoginPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 9 slots, 0 to 8, one more than the 8 views passed to the superclass plus the
        // root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutAuthLoginPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass order: email field 1, email icon 4, email input 5,
        // forgot button 3, password field 2, password icon 6, password input 7, checkbox 8.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.melrono.ui.views.RulesCheckbox) bindings[8]
            );
        this.emailEditText.setTag(null);
        // Only the tagged views have their tags cleared. Views found by id kept no such tag.
        this.forgotPasswordButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passwordEditText.setTag(null);
        setRootTag(root);
        // Schedules a full first pass so the enabled state and listener are set before any setter
        // call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x4, which satisfies both the 0x5 and 0x6 checks in
                // executeBindings.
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
        if (BR.layoutStatus == variableId) {
            setLayoutStatus((int) variable);
        }
        else if (BR.actionHandler == variableId) {
            setActionHandler((com.melrono.ui.base.handler.SubmitActionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLayoutStatus(int LayoutStatus) {
        this.mLayoutStatus = LayoutStatus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.layoutStatus);
        super.requestRebind();
    }
    public void setActionHandler(@Nullable com.melrono.ui.base.handler.SubmitActionHandler ActionHandler) {
        // Stores the handler before flagging, so the next pass reads the new value.
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.actionHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock keeps bits set by concurrent setters for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int layoutStatus = mLayoutStatus;
        android.view.View.OnClickListener actionHandlerOnSubmitClickAndroidViewViewOnClickListener = null;
        boolean layoutStatusInt1And1EnabledT = false;
        com.melrono.ui.base.handler.SubmitActionHandler actionHandler = mActionHandler;

        // Status bit 0x1 or full bit 0x4. For example, status 1 gives false and both fields are
        // disabled; status 0 or 3 gives true and both are enabled.
        if ((dirtyFlags & 0x5L) != 0) {

                // read !(layoutStatus == 1)
                layoutStatusInt1And1EnabledT = (layoutStatus) != (1);
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // No handler means a null listener, so forgot-password clicks are cleared.
                if (actionHandler != null) {
                    // read (actionHandler::onSubmitClick)::null
                    actionHandlerOnSubmitClickAndroidViewViewOnClickListener = ((mActionHandlerOnSubmitClickAndroidViewViewOnClickListener == null) ? (mActionHandlerOnSubmitClickAndroidViewViewOnClickListener = new com.melrono.ui.auth.databinding.LayoutAuthLoginPasswordBindingImpl.OnClickListenerImpl()) : mActionHandlerOnSubmitClickAndroidViewViewOnClickListener).setValue(actionHandler);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Both inputs share one computed flag, so they are never in different states after a
            // pass.
            this.emailEditText.setEnabled(layoutStatusInt1And1EnabledT);
            this.passwordEditText.setEnabled(layoutStatusInt1And1EnabledT);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The handler's onSubmitClick goes to the forgot-password button here, since this
            // layout binds no send button.
            this.forgotPasswordButton.setOnClickListener(actionHandlerOnSubmitClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Forwards clicks to the stored handler. A null handler makes setValue return null, so an
     * empty wrapper is never installed.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.melrono.ui.base.handler.SubmitActionHandler value;
        public OnClickListenerImpl setValue(com.melrono.ui.base.handler.SubmitActionHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Safe only because the wrapper is installed solely after setValue with a non-null
            // handler.
            this.value.onSubmitClick(arg0);
        }
    }
}
