/*
 * Implements the fragment_auth binding with a single dirty-bit word. Each setter stores its value,
 * sets a bit under the object lock and requests a rebind. executeBindings later snapshots and
 * clears that word, then recomputes the visibilities and the submit click listener only for the
 * groups whose bits are set. It also pushes layoutStatus and actionHandler into the password
 * stub's binding when that binding exists. The constructor maps the seven views, clears their tags
 * and calls invalidateAll, so the first pass binds everything.
 */
package com.melrono.ui.auth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrono.ui.auth.BR;
import com.melrono.ui.auth.R;

public class FragmentAuthBindingImpl extends FragmentAuthBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the stub is found by id, in slot 1 of the seven-slot array; mapBindings fills the
        // other slots from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.auth_login_password_stub, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    @NonNull
    private final android.widget.Space spacer;
    // variables
    @Nullable
    private OnClickListenerImpl mActionHandlerOnSubmitClickAndroidViewViewOnClickListener;

    public FragmentAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order: 0 container, 1 stub, 2 spacer, 3 Facebook button, 4 Google container, 5 submit
     * button, 6 progress bar; the 0 passed to super means no observable fields are tracked.
     */
    private FragmentAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[1])
            , (com.facebook.login.widget.LoginButton) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            );
        this.authLoginPasswordStub.setContainingBinding(this);
        // The tags were only needed to locate views during mapBindings, so they are cleared once
        // each view is stored.
        this.facebookButton.setTag(null);
        this.googleButtonContainer.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.spacer = (android.widget.Space) bindings[2];
        this.spacer.setTag(null);
        this.progressBar.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // Must come after every view field is assigned, because the scheduled pass touches all of
        // them.
        invalidateAll();
    }

    /**
     * 0x8 is part of every group mask tested in executeBindings (0xb, 0x9, 0xc), so this forces
     * each group to be recomputed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Dispatches on BR ids; an id this layout does not declare returns false so the caller can
     * tell it was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.layoutStatus == variableId) {
            setLayoutStatus((int) variable);
        }
        else if (BR.keyboardVisible == variableId) {
            setKeyboardVisible((boolean) variable);
        }
        else if (BR.actionHandler == variableId) {
            setActionHandler((com.melrono.ui.base.handler.SubmitActionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLayoutStatus(int LayoutStatus) {
        this.mLayoutStatus = LayoutStatus;
        // The bit is set under the same lock executeBindings uses to snapshot and clear, so a
        // change made during a pass is kept for the next pass instead of being lost.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.layoutStatus);
        super.requestRebind();
    }
    @Override
    public void setKeyboardVisible(boolean KeyboardVisible) {
        this.mKeyboardVisible = KeyboardVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.keyboardVisible);
        super.requestRebind();
    }
    @Override
    public void setActionHandler(@Nullable com.melrono.ui.base.handler.SubmitActionHandler ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.actionHandler);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change can mark bindings dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock; setter calls made afterwards set
        // fresh bits and trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int layoutStatus = mLayoutStatus;
        boolean keyboardVisible = mKeyboardVisible;
        com.melrono.ui.base.handler.SubmitActionHandler actionHandler = mActionHandler;
        boolean layoutStatusNot1 = false;
        int spacerVisibility = 0;
        int progressBarVisibility = 0;
        int submitButtonVisibility = 0;
        boolean socialButtonsVisible = false;
        int socialButtonsVisibility = 0;
        OnClickListenerImpl actionHandlerOnSubmitClickListener = null;

        // Runs when layoutStatus, keyboardVisible or a full invalidate is pending, since the
        // social-button visibility depends on both variables.
        if ((dirtyFlags & 0xbL) != 0) {

                // read layoutStatus != 1
                layoutStatusNot1 = (layoutStatus) != (1);
            // The bits 0x40 through 0x2000 set here only record which branch was taken in the
            // local copy; of them, only 0x2000 is read later, to decide whether keyboardVisible is
            // needed.
            if((dirtyFlags & 0x9L) != 0) {
                if(layoutStatusNot1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(layoutStatusNot1) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // Example: layoutStatus 1 gives submit GONE, spacer GONE and progress VISIBLE;
            // layoutStatus 0 gives the opposite for all three.
            if ((dirtyFlags & 0x9L) != 0) {
                // read layoutStatus != 1 ? View.VISIBLE : View.GONE
                submitButtonVisibility = ((layoutStatusNot1) ? (View.VISIBLE) : (View.GONE));
                if (!layoutStatusNot1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                if (!layoutStatusNot1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                // read layoutStatus == 1 ? View.GONE : View.VISIBLE
                spacerVisibility = ((!layoutStatusNot1) ? (View.GONE) : (View.VISIBLE));
                // read layoutStatus == 1 ? View.VISIBLE : View.GONE
                progressBarVisibility = ((!layoutStatusNot1) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // One OnClickListenerImpl is created lazily and then reused, only retargeted to the
        // current handler; with a null handler the local stays null, so the submit button's
        // listener is cleared.
        if ((dirtyFlags & 0xcL) != 0) {
            if (actionHandler != null) {
                if (mActionHandlerOnSubmitClickAndroidViewViewOnClickListener == null) {
                    mActionHandlerOnSubmitClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                actionHandlerOnSubmitClickListener = mActionHandlerOnSubmitClickAndroidViewViewOnClickListener.setValue(actionHandler);
            }
        }
        // keyboardVisible is read only when layoutStatus is not 1, because at 1 the result is
        // false whatever its value.
        if ((dirtyFlags & 0x2000L) != 0) {

                // read !keyboardVisible
                socialButtonsVisible = !keyboardVisible;
        }
        // Example: layoutStatus 0 with keyboardVisible false gives VISIBLE, while keyboardVisible
        // true or layoutStatus 1 gives GONE. A change to keyboardVisible alone (0x2) reaches this
        // block but not the 0x9 block, so only the social buttons are updated.
        if ((dirtyFlags & 0xbL) != 0) {

                // read layoutStatus != 1 ? (!keyboardVisible) : false
                socialButtonsVisible = ((layoutStatusNot1) ? (socialButtonsVisible) : (false));
            if((dirtyFlags & 0xbL) != 0) {
                if(socialButtonsVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                socialButtonsVisibility = ((socialButtonsVisible) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // The stub's binding is reachable only after inflation, so the value is forwarded
                // only then.
                if (this.authLoginPasswordStub.isInflated()) {
                    this.authLoginPasswordStub.getBinding().setVariable(BR.actionHandler, actionHandler);
                }
                this.submitButton.setOnClickListener(actionHandlerOnSubmitClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

                if (this.authLoginPasswordStub.isInflated()) {
                    this.authLoginPasswordStub.getBinding().setVariable(BR.layoutStatus, layoutStatus);
                }
                this.spacer.setVisibility(spacerVisibility);
                this.progressBar.setVisibility(progressBarVisibility);
                this.submitButton.setVisibility(submitButtonVisibility);
        }
        // The Facebook button and the Google container always receive the same visibility value.
        if ((dirtyFlags & 0xbL) != 0) {

                this.facebookButton.setVisibility(socialButtonsVisibility);
                this.googleButtonContainer.setVisibility(socialButtonsVisibility);
        }
        // Runs the included binding's pending work in this same pass, so values forwarded above
        // appear together with this layout's own updates.
        if (authLoginPasswordStub.getBinding() != null) {
            executeBindingsOn(authLoginPasswordStub.getBinding());
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the handler that submit clicks are forwarded to; each setValue call replaces it.
         */
        private com.melrono.ui.base.handler.SubmitActionHandler value;
        /**
         * Returns null for a null handler, so the caller installs no listener; otherwise it
         * returns this same instance.
         */
        public OnClickListenerImpl setValue(com.melrono.ui.base.handler.SubmitActionHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Passes the clicked view to onSubmitClick on whichever handler the last setValue stored.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSubmitClick(arg0); 
        }
    }
    // dirty flag bits: 0x1 layoutStatus, 0x2 keyboardVisible, 0x4 actionHandler, 0x8 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
