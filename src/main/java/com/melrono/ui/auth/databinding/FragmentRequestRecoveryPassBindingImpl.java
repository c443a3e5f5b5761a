/*
 * Binds the recovery-request layout to two variables, an int layout status and a
 * SubmitActionHandler, and pushes their values onto the views. Each setter stores its value, sets
 * a dirty bit under the instance lock and requests a rebind. executeBindings later takes and
 * clears those bits, derives the enabled and visibility values, and applies only the view groups
 * whose bits are set. A status of 1 shows the progress bar, hides the send button and the spacer,
 * and disables the email field; any other status gives the reverse. Clicks on the send button
 * reach the handler's onSubmitClick through a reused OnClickListenerImpl.
 */
package com.melrono.ui.auth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrono.ui.auth.BR;
import com.melrono.ui.auth.R;

public class FragmentRequestRecoveryPassBindingImpl extends FragmentRequestRecoveryPassBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.email_icon, 6);
        sViewsWithIds.put(R.id.email_input, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Space mboundView2;
    /**
     * Cached click wrapper, created the first time a non-null handler is bound and reused on later
     * passes, so a rebind only swaps the handler it wraps.
     */
    private com.melrono.ui.auth.databinding.FragmentRequestRecoveryPassBindingImpl.OnClickListenerImpl mActionHandlerOnSubmitClickAndroidViewViewOnClickListener;
    // dirty flags: 0x1 layoutStatus, 0x2 actionHandler, 0x4 full rebind
    private  long mDirtyFlags = -1L;

    public FragmentRequestRecoveryPassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 8 entries, slots 0 to 7, which the
        // private constructor below casts to concrete view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentRequestRecoveryPassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass parameter order: email field 1, icon 6, input 7,
        // progress 4, send button 3, toolbar 5. A layout whose view types do not match fails here
        // with a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.Button) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // Clears the tags that mapBindings used to find these views, once each has been stored in
        // its field.
        this.emailEditText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.Space) bindings[2];
        this.mboundView2.setTag(null);
        this.progressBar.setTag(null);
        this.sendButton.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings applies every view value, even if
        // no setter has been called yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bits left by earlier setters are dropped, but 0x4 is
                // part of both masks tested in executeBindings (0x5 and 0x6), so every group still
                // rebinds.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, that is, a setter or invalidateAll ran after the last
            // executeBindings.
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
        // Only the flag update is locked. The field write and the rebind request run outside the
        // lock.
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
        // Copies and clears the flags under the lock. A setter that runs while the views are being
        // bound then marks bits for the next pass instead of having them wiped afterwards.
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

        // 0x5 means the layoutStatus bit 0x1 or the full-rebind bit 0x4. For example, status 1
        // gives EnabledF true and EnabledT false: progress VISIBLE, send button and spacer GONE,
        // email disabled. Status 0 gives progress GONE, button and spacer VISIBLE, email enabled.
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
        // 0x6 means the actionHandler bit 0x2 or the full-rebind bit 0x4. The listener is
        // recomputed only for these passes.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null handler leaves the local listener null, so the send button's click
                // listener is set to null.
                if (actionHandler != null) {
                    // read (actionHandler::onSubmitClick)::null
                    actionHandlerOnSubmitClickAndroidViewViewOnClickListener = ((mActionHandlerOnSubmitClickAndroidViewViewOnClickListener == null) ? (mActionHandlerOnSubmitClickAndroidViewViewOnClickListener = new com.melrono.ui.auth.databinding.FragmentRequestRecoveryPassBindingImpl.OnClickListenerImpl()) : mActionHandlerOnSubmitClickAndroidViewViewOnClickListener).setValue(actionHandler);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The email field is enabled exactly when the status is not 1, the same condition that
            // shows the spacer and the send button.
            this.emailEditText.setEnabled(layoutStatusInt1And1EnabledT);
            this.mboundView2.setVisibility(layoutStatusInt1And1Int0ViewGoneViewVisible);
            this.progressBar.setVisibility(layoutStatusInt1And1Int0ViewVisibleViewGone);
            this.sendButton.setVisibility(layoutStatusInt1And1Int0ViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // This runs on handler changes even when the status is unchanged, because the two mask
            // checks are independent.
            this.sendButton.setOnClickListener(actionHandlerOnSubmitClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Adapts View.OnClickListener to SubmitActionHandler. setValue returns null for a null
     * handler, so a listener with no handler is never returned to the caller.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.melrono.ui.base.handler.SubmitActionHandler value;
        public OnClickListenerImpl setValue(com.melrono.ui.base.handler.SubmitActionHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value is non-null here because the listener is only installed after setValue was
            // given a non-null handler.
            this.value.onSubmitClick(arg0);
        }
    }
}
