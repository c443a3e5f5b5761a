/*
 * Keeps the change-password screen in step with two inputs, a layout status number and a
 * SubmitActionHandler. Each setter records its own bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * views tied to the bits that were set. The status locks or unlocks the three password fields and
 * swaps the progress bar with the send button. The handler reaches the send button through a
 * reused OnClickListenerImpl.
 */
package com.melrono.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrono.R;
import com.melrono.ui.base.handler.SubmitActionHandler;

public class FragmentChangePassBindingImpl extends FragmentChangePassBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array: slots 6 to 8 are the three text input layouts
     * found by id. Slots 0 to 5 are the views mapBindings finds through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.old_password_input, 6);
        sViewsWithIds.put(R.id.password_input, 7);
        sViewsWithIds.put(R.id.confirm_password_input, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    @Nullable
    private com.melrono.databinding.FragmentChangePassBindingImpl.OnClickListenerImpl mSubmitClickListener;

    public FragmentChangePassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, slots 0 to 8. A constructor call must come first,
        // so the two-step constructor builds the array inside this(...) before the superclass
        // constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentChangePassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are tracked, which matches onFieldChange
        // always returning false. The view arguments follow the base constructor's parameter
        // order, not slot order; for example, the first one is bindings[3], the confirm password
        // field.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.EditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.Button) bindings[5]
            );
        // mapBindings found these views by their tags, so the tags are cleared once the views are
        // held; setRootTag then ties the root view to this binding.
        this.confirmPasswordEditText.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.oldPasswordEditText.setTag(null);
        this.passwordEditText.setTag(null);
        this.progressBar.setTag(null);
        this.sendButton.setTag(null);
        setRootTag(root);
        // Starts fully dirty, so the first executeBindings pass applies both the status and the
        // listener even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for everything, because both masks used in executeBindings
                // include it: 0x5 for the status views and 0x6 for the click listener. Plain
                // assignment is enough here because this bit already covers bits 0x1 and 0x2.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is pending, that is, between a setter or invalidateAll and the next
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Entry point used with generated variable ids: 5 goes to the layout status and 1 to the
     * action handler. Any other id changes nothing and returns false. A null value for id 5 would
     * throw when unboxed to int.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setLayoutStatus((java.lang.Integer) variable);
        }
        else if (1 == variableId) {
            setActionHandler((SubmitActionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, marks bit 0x1, notifies listeners of property 5 and schedules a rebind.
     * Views change only in executeBindings, so several setter calls made before the next pass are
     * applied together.
     */
    public void setLayoutStatus(int LayoutStatus) {
        this.mLayoutStatus = LayoutStatus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Same pattern as setLayoutStatus, using bit 0x2 and property 1. A null handler is accepted
     * and leads to the send button's click listener being cleared.
     */
    public void setActionHandler(@Nullable SubmitActionHandler ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // Copy and reset the flags under the lock, so a setter called while views are being
        // updated sets fresh bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read each field once so the whole pass works from one consistent pair of values.
        int layoutStatus = mLayoutStatus;
        com.melrono.ui.base.handler.SubmitActionHandler actionHandler = mActionHandler;
        boolean layoutStatusLoading = false;
        boolean inputsEnabled = false;
        int progressBarVisibility = 0;
        int sendButtonVisibility = 0;
        android.view.View.OnClickListener actionHandlerOnSubmitClick = null;

        if ((dirtyFlags & 0x5L) != 0) {
            // while the status is 1 the progress bar replaces the send button and the inputs are locked
            layoutStatusLoading = layoutStatus == 1;
            inputsEnabled = !layoutStatusLoading;

            if ((dirtyFlags & 0x5L) != 0) {
                if(layoutStatusLoading) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if(inputsEnabled) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // For status 1 the progress bar is VISIBLE and the send button GONE. For any other
            // value, such as 0, it is the reverse, and the fields are enabled.
            progressBarVisibility = layoutStatusLoading ? android.view.View.VISIBLE : android.view.View.GONE;
            sendButtonVisibility = inputsEnabled ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // Runs when the handler changed or on a full invalidation. With a null handler,
        // actionHandlerOnSubmitClick stays null.
        if ((dirtyFlags & 0x6L) != 0) {
            if (actionHandler != null) {
                // One listener object is created on first need and reused; later passes only swap
                // the handler it calls.
                if (mSubmitClickListener == null) {
                    mSubmitClickListener = new com.melrono.databinding.FragmentChangePassBindingImpl.OnClickListenerImpl();
                }
                actionHandlerOnSubmitClick = mSubmitClickListener.setValue(actionHandler);
            }
        }
        // Status views are touched only when bit 0x1 or 0x4 was taken at the start, so a
        // handler-only change leaves the fields and visibilities as they are.
        if ((dirtyFlags & 0x5L) != 0) {
            this.confirmPasswordEditText.setEnabled(inputsEnabled);
            this.oldPasswordEditText.setEnabled(inputsEnabled);
            this.passwordEditText.setEnabled(inputsEnabled);
            this.progressBar.setVisibility(progressBarVisibility);
            this.sendButton.setVisibility(sendButtonVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null listener here removes any earlier one from the button.
            this.sendButton.setOnClickListener(actionHandlerOnSubmitClick);
        }
    }
    /**
     * Forwards clicks to the current SubmitActionHandler. setValue returns null for a null
     * handler, so in that case the button gets no listener at all.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private SubmitActionHandler value;
        public OnClickListenerImpl setValue(SubmitActionHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onSubmitClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
