/*
 * Concrete binding for activity_active_call. The public constructor has mapBindings walk the
 * inflated tree into a 27-slot array: sViewsWithIds places each view with an id in its slot, and
 * slot 0 holds the root FrameLayout. The private constructor then casts the slots into the
 * superclass fields. The layout binds no variables or expressions, so the dirty flags track a
 * single "rebind requested" bit: invalidateAll sets it, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view.
 */
package com.melrono.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrono.R;

public class ActivityActiveCallBindingImpl extends ActivityActiveCallBinding  {

    /**
     * No included layouts, so mapBindings resolves nothing through includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the bindings array. Slots 1 to 26 are each
        // used once, and the array size of 27 passed to mapBindings leaves slot 0 for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.call_icon, 1);
        sViewsWithIds.put(R.id.call_status, 2);
        sViewsWithIds.put(R.id.contact_area, 3);
        sViewsWithIds.put(R.id.call_contact_name, 4);
        sViewsWithIds.put(R.id.contact_photo_area, 5);
        sViewsWithIds.put(R.id.call_contact_no_photo, 6);
        sViewsWithIds.put(R.id.call_contact_no_photo_background, 7);
        sViewsWithIds.put(R.id.call_contact_photo, 8);
        sViewsWithIds.put(R.id.call_phone_number, 9);
        sViewsWithIds.put(R.id.call_actions_container, 10);
        sViewsWithIds.put(R.id.call_loudspeaker, 11);
        sViewsWithIds.put(R.id.call_mute, 12);
        sViewsWithIds.put(R.id.call_dialpad, 13);
        sViewsWithIds.put(R.id.call_rate, 14);
        sViewsWithIds.put(R.id.call_cost, 15);
        sViewsWithIds.put(R.id.buttons_area, 16);
        sViewsWithIds.put(R.id.answer_button, 17);
        sViewsWithIds.put(R.id.reject_button, 18);
        sViewsWithIds.put(R.id.negativeButtonArea, 19);
        sViewsWithIds.put(R.id.negativeButton, 20);
        sViewsWithIds.put(R.id.negativeButtonCaption, 21);
        sViewsWithIds.put(R.id.positiveButtonArea, 22);
        sViewsWithIds.put(R.id.positiveButton, 23);
        sViewsWithIds.put(R.id.positiveButtonCaption, 24);
        sViewsWithIds.put(R.id.call_caller_id, 25);
        sViewsWithIds.put(R.id.dialer_container, 26);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityActiveCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityActiveCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, which fits onFieldChange never observing anything. Each slot is
        // cast to the parameter type the superclass expects, in the superclass's order; for
        // example answerButton comes from slot 17, because R.id.answer_button maps to 17 above.
        super(bindingComponent, root, 0
            , (com.melrono.ui.voip.BouncingButton) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (com.melrono.ui.views.AutoResizeTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.melrono.ui.views.ColorCircleView) bindings[7]
            , (com.melrono.ui.views.CircleImageView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[12]
            , (com.melrono.ui.views.AutoResizeTextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[26]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (com.melrono.ui.voip.BouncingButton) bindings[18]
            );
        // The root is held in its own field and its tag is cleared before setRootTag marks the
        // root with this binding.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the single bit and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding has.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored; the result is true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so clearing the flags under the lock is the whole effect;
        // after it, hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
