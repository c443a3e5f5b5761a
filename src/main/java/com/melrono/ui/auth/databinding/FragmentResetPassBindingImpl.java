/*
 * Binds the password-reset layout to an int layout status and a SubmitActionHandler, and applies
 * them to the two password fields, the progress bar and the send button. Setters mark a dirty bit
 * under the instance lock and request a rebind. executeBindings takes and clears those bits, then
 * updates only the view groups whose bits are set. A status of 1 disables both password fields,
 * shows the progress bar and hides the send button; any other value restores them. The send
 * button's click is forwarded to the handler's onSubmitClick through a cached OnClickListenerImpl.
 */
package com.melrono.ui.auth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrono.ui.auth.BR;
import com.melrono.ui.auth.R;

public class FragmentResetPassBindingImpl extends FragmentResetPassBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.password_input, 6);
        sViewsWithIds.put(R.id.confirm_password_input, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created once, on the first pass with a non-null handler, and then refilled with each new
     * handler instead of being replaced.
     */
    private com.melrono.ui.auth.databinding.FragmentResetPassBindingImpl.OnClickListenerImpl mActionHandlerOnSubmitClickAndroidViewViewOnClickListener;
    // dirty flags: 0x1 layoutStatus, 0x2 actionHandler, 0x4 full rebind
    private  long mDirtyFlags = -1L;

    public FragmentResetPassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 8 views into the bindings array, slots 0 to 7, before the private constructor
        // casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentResetPassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the superclass parameters: confirm field from slot 2, confirm
        // layout 7, password field 1, password layout 6, progress 3, send button 4, toolbar 5.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.Button) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.confirmPasswordEditText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passwordEditText.setTag(null);
        this.progressBar.setTag(null);
        this.sendButton.setTag(null);
        setRootTag(root);
        // Marks a full rebind so the initial pass sets enabled state, visibility and the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x4. Nothing is lost, because both masks in
                // executeBindings include 0x4.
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
        // The new status becomes visible only on the next executeBindings; this call only
        // schedules it.
        this.mLayoutStatus = LayoutStatus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.layoutStatus);
        super.requestRebind();
    }
    public void setActionHandler(@Nullable com.melrono.ui.base.handler.SubmitActionHandler ActionHandler) {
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
        // The copy and clear happen together under the lock, so a setter called during binding
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int layoutStatus = mLayoutStatus;
        com.melrono.ui.base.handler.SubmitActionHandler actionHandler = mActionHandler;
        int layoutStatusInt1And1Int0ViewGoneViewVisible = 0;
        boolean layoutStatusInt1And1EnabledF = false;
        boolean layoutStatusInt1And1EnabledT = false;
        android.view.View.OnClickListener actionHandlerOnSubmitClickAndroidViewViewOnClickListener = null;
        int layoutStatusInt1And1Int0ViewVisibleViewGone = 0;

        // Taken when the status bit 0x1 or the full bit 0x4 is set. For example, status 1 gives
        // EnabledT false, progress VISIBLE and send GONE. Status 2 gives EnabledT true, progress
        // GONE and send VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {

                    // read layoutStatus == 1
                    layoutStatusInt1And1EnabledF = (layoutStatus) == (1);
                    // read !(layoutStatus == 1)
                    layoutStatusInt1And1EnabledT = !(layoutStatusInt1And1EnabledF);

                if((dirtyFlags & 0x5L) != 0) {
                    if(layoutStatusInt1And1EnabledF) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(layoutStatusInt1And1EnabledT) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read layoutStatus == 1 ? View.VISIBLE : View.GONE
                layoutStatusInt1And1Int0ViewVisibleViewGone = ((layoutStatusInt1And1EnabledF) ? (View.VISIBLE) : (View.GONE));
                // read layoutStatus == 1 ? View.GONE : View.VISIBLE
                layoutStatusInt1And1Int0ViewGoneViewVisible = ((layoutStatusInt1And1EnabledT) ? (View.VISIBLE) : (View.GONE));
        }
        // Taken when the handler bit 0x2 or the full bit 0x4 is set. Status-only passes leave the
        // listener alone.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null handler the local listener stays null, and the setOnClickListener
                // call below removes any earlier listener.
                if (actionHandler != null) {
                    // read (actionHandler::onSubmitClick)::null
                    actionHandlerOnSubmitClickAndroidViewViewOnClickListener = ((mActionHandlerOnSubmitClickAndroidViewViewOnClickListener == null) ? (mActionHandlerOnSubmitClickAndroidViewViewOnClickListener = new com.melrono.ui.auth.databinding.FragmentResetPassBindingImpl.OnClickListenerImpl()) : mActionHandlerOnSubmitClickAndroidViewViewOnClickListener).setValue(actionHandler);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Both fields share one flag, so they are always enabled or disabled together.
            this.confirmPasswordEditText.setEnabled(layoutStatusInt1And1EnabledT);
            this.passwordEditText.setEnabled(layoutStatusInt1And1EnabledT);
            this.progressBar.setVisibility(layoutStatusInt1And1Int0ViewVisibleViewGone);
            this.sendButton.setVisibility(layoutStatusInt1And1Int0ViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Applies the listener computed above, which may be null.
            this.sendButton.setOnClickListener(actionHandlerOnSubmitClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Listener that forwards a click to the stored handler. setValue returns itself only when the
     * handler is non-null.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.melrono.ui.base.handler.SubmitActionHandler value;
        public OnClickListenerImpl setValue(com.melrono.ui.base.handler.SubmitActionHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // This dereference is safe only because the instance is installed solely after
            // setValue received a non-null handler.
            this.value.onSubmitClick(arg0);
        }
    }
}
