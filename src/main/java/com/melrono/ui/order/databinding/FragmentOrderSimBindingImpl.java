/*
 * Binds the SIM-order screen layout to typed view fields. A static table maps view ids to slots in
 * a 61-entry array, which mapBindings fills from the inflated tree, and the private constructor
 * hands those slots to the superclass. Two variables, layoutStatus and amount, come in through
 * their setters or setVariable, but only setLayoutStatus marks a dirty bit and requests a rebind.
 * executeBindings snapshots and clears the dirty bits, then enables or disables the promo-code and
 * SIM-amount fields from layoutStatus. On a full bind it also makes links in four information
 * texts clickable. Every read and write of the dirty flags is synchronized on the instance.
 */
package com.melrono.ui.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrono.ui.order.BR;
import com.melrono.ui.order.R;

public class FragmentOrderSimBindingImpl extends FragmentOrderSimBinding  {

    /**
     * No included sub-layouts exist, so this stays null and is passed as such to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 to 7 have no entry because
     * those views are located by their binding tags; slot 0 is the root scroll view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match the bindings[...] index the constructor casts. For
        // example, scan_card_button lands in slot 8, which the constructor casts to View. Changing
        // one side only would hand a view to the wrong field or make the cast fail.
        sViewsWithIds.put(R.id.scan_card_button, 8);
        sViewsWithIds.put(R.id.plastic_card_params_container, 9);
        sViewsWithIds.put(R.id.surname_input, 10);
        sViewsWithIds.put(R.id.surname_edit_text, 11);
        sViewsWithIds.put(R.id.name_input, 12);
        sViewsWithIds.put(R.id.name_edit_text, 13);
        sViewsWithIds.put(R.id.phone_input, 14);
        sViewsWithIds.put(R.id.phone_edit_text, 15);
        sViewsWithIds.put(R.id.select_address_initial, 16);
        sViewsWithIds.put(R.id.address_loading_indicator, 17);
        sViewsWithIds.put(R.id.delivery_types_title, 18);
        sViewsWithIds.put(R.id.delivery_types_container, 19);
        sViewsWithIds.put(R.id.address_container, 20);
        sViewsWithIds.put(R.id.country_input, 21);
        sViewsWithIds.put(R.id.country_edit_text, 22);
        sViewsWithIds.put(R.id.city_input, 23);
        sViewsWithIds.put(R.id.city_edit_text, 24);
        sViewsWithIds.put(R.id.address_input, 25);
        sViewsWithIds.put(R.id.address_edit_text, 26);
        sViewsWithIds.put(R.id.index_input, 27);
        sViewsWithIds.put(R.id.index_edit_text, 28);
        sViewsWithIds.put(R.id.apartment_input, 29);
        sViewsWithIds.put(R.id.apartment_edit_text, 30);
        sViewsWithIds.put(R.id.comment_input, 31);
        sViewsWithIds.put(R.id.comment_edit_text, 32);
        sViewsWithIds.put(R.id.edit_address, 33);
        sViewsWithIds.put(R.id.mail_delivery_container, 34);
        sViewsWithIds.put(R.id.courier_delivery_container, 35);
        sViewsWithIds.put(R.id.day_spinner, 36);
        sViewsWithIds.put(R.id.time_spinner, 37);
        sViewsWithIds.put(R.id.pick_point_container, 38);
        sViewsWithIds.put(R.id.select_pick_point, 39);
        sViewsWithIds.put(R.id.selected_pick_point_container, 40);
        sViewsWithIds.put(R.id.pick_point_brand, 41);
        sViewsWithIds.put(R.id.pick_point_metro, 42);
        sViewsWithIds.put(R.id.pick_point_address, 43);
        sViewsWithIds.put(R.id.pick_point_schedule, 44);
        sViewsWithIds.put(R.id.pick_point_contacts, 45);
        sViewsWithIds.put(R.id.edit_pick_point, 46);
        sViewsWithIds.put(R.id.sim_amount_input, 47);
        sViewsWithIds.put(R.id.sim_count_description, 48);
        sViewsWithIds.put(R.id.promo_code_input, 49);
        sViewsWithIds.put(R.id.promo_code_progress, 50);
        sViewsWithIds.put(R.id.promo_description, 51);
        sViewsWithIds.put(R.id.promo_active, 52);
        sViewsWithIds.put(R.id.tv_sim_cards_count, 53);
        sViewsWithIds.put(R.id.tv_total_price, 54);
        sViewsWithIds.put(R.id.price_loading, 55);
        sViewsWithIds.put(R.id.tv_sim_cards_price, 56);
        sViewsWithIds.put(R.id.tv_delivery_price, 57);
        sViewsWithIds.put(R.id.tv_price_note, 58);
        sViewsWithIds.put(R.id.payment_fragment_container, 59);
        // 60 is the highest slot, which is why the constructor asks mapBindings for 61 entries
        // (indices 0 to 60).
        sViewsWithIds.put(R.id.order_sim_button, 60);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView7;

    /**
     * mapBindings walks root once, filling a 61-slot array from this id table and the tagged
     * views, then the private constructor consumes it.
     */
    public FragmentOrderSimBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed first is the number of observable local fields; it matches onFieldChange, which
     * never reports a change. The casts are positional, so each index must line up with the
     * superclass parameter it feeds.
     */
    private FragmentOrderSimBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (android.widget.ProgressBar) bindings[17]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[30]
            , (com.google.android.material.textfield.TextInputLayout) bindings[29]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[32]
            , (com.google.android.material.textfield.TextInputLayout) bindings[31]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[2]
            , (com.melrono.ui.views.RepeatedSelectionSpinner) bindings[36]
            , (com.melrono.ui.views.DeepScrollView) bindings[0]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatButton) bindings[33]
            , (androidx.appcompat.widget.AppCompatButton) bindings[46]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.Button) bindings[60]
            , (android.widget.LinearLayout) bindings[59]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[45]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[44]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[55]
            , (android.widget.TextView) bindings[52]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[49]
            , (android.widget.ProgressBar) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.view.View) bindings[8]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[39]
            , (android.widget.LinearLayout) bindings[40]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.melrono.ui.views.SpinnerWithOpenListener) bindings[37]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[54]
            );
        // Clears the binding marker tags left on the tagged views, so application code calling
        // getTag on them sees null.
        this.courierDeliveryInformation.setTag(null);
        this.deepScrollView.setTag(null);
        this.mailDeliveryInformation.setTag(null);
        // This LinearLayout in slot 7 is kept only privately; no superclass field exposes it. It
        // is still read so its marker tag can be cleared.
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.pickPointDeliveryInformationGeneral.setTag(null);
        this.pickPointDeliveryInformationSpecific.setTag(null);
        this.promoCodeEditText.setTag(null);
        this.simAmountEditText.setTag(null);
        // Links the root view to this binding instance so the binding can later be looked up from
        // the view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4 and schedules the first
        // full bind.
        invalidateAll();
    }

    /**
     * The flag is assigned rather than OR-ed, so a pending 0x1 bit is dropped. Nothing is lost,
     * because every block that tests 0x1 uses the mask 0x5, which also matches 0x4.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is waiting for executeBindings. For example, after
     * setLayoutStatus(1) and before the rebind runs, mDirtyFlags is 0x1, so the answer is true.
     */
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
     * Dispatches on the BR id and returns false for an id it does not handle. The (int) cast
     * unboxes an Integer, so a null layoutStatus throws NullPointerException and a non-Integer
     * throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.layoutStatus == variableId) {
            setLayoutStatus((int) variable);
        }
        else if (BR.amount == variableId) {
            // Unlike layoutStatus, amount takes a nullable Integer, so null passes through without
            // error.
            setAmount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, sets dirty bit 0x1, notifies property observers of layoutStatus, then
     * requests a rebind. executeBindings reads mLayoutStatus only after taking the flags, so the
     * newest value is the one applied.
     */
    public void setLayoutStatus(int LayoutStatus) {
        this.mLayoutStatus = LayoutStatus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.layoutStatus);
        super.requestRebind();
    }
    /**
     * Only stores the value. It sets no dirty bit and requests no rebind, and executeBindings does
     * not read mAmount, so no view changes as a result of this call.
     */
    public void setAmount(@Nullable java.lang.Integer Amount) {
        this.mAmount = Amount;
    }

    /**
     * No observable fields are registered (the local field count is 0), so there is never a field
     * change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Computes values first and writes views afterwards, each step gated by the dirty bits
     * captured in the snapshot.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A setter that runs during this pass
        // therefore sets fresh bits and triggers another pass instead of being swallowed.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int layoutStatus = mLayoutStatus;
        android.text.method.MovementMethod java_lang_Object_courierDeliveryInformationAndroidTextMethod_MovementMethod = null;
        android.text.method.MovementMethod java_lang_Object_mailDeliveryInformationAndroidTextMethod_MovementMethod = null;
        android.text.method.MovementMethod java_lang_Object_pickPointDeliveryInformationGeneralAndroidTextMethod_MovementMethod = null;
        android.text.method.MovementMethod java_lang_Object_pickPointDeliveryInformationSpecificAndroidTextMethod_MovementMethod = null;
        boolean inputsEnabled = false;

        // The mask 0x5 matches either a layoutStatus change (0x1) or a full bind (0x4). For
        // example, layoutStatus 1 gives inputsEnabled false, while 0 or 2 gives true.
        if ((dirtyFlags & 0x5L) != 0) {



                // inputs are enabled for every layout status except 1
                inputsEnabled = (layoutStatus) != (1);
        }
        // LinkMovementMethod.getInstance returns a shared instance that makes links in a TextView
        // respond to taps. It is fetched only on a full bind because nothing later changes it.
        if ((dirtyFlags & 0x4L) != 0) {



                // read android.text.method.LinkMovementMethod.getInstance()
                java_lang_Object_courierDeliveryInformationAndroidTextMethod_MovementMethod = android.text.method.LinkMovementMethod.getInstance();
                // read android.text.method.LinkMovementMethod.getInstance()
                java_lang_Object_mailDeliveryInformationAndroidTextMethod_MovementMethod = android.text.method.LinkMovementMethod.getInstance();
                // read android.text.method.LinkMovementMethod.getInstance()
                java_lang_Object_pickPointDeliveryInformationGeneralAndroidTextMethod_MovementMethod = android.text.method.LinkMovementMethod.getInstance();
                // read android.text.method.LinkMovementMethod.getInstance()
                java_lang_Object_pickPointDeliveryInformationSpecificAndroidTextMethod_MovementMethod = android.text.method.LinkMovementMethod.getInstance();
        }
        // Applies the link handling to the four information texts on a full bind only; a
        // layoutStatus-only pass leaves them alone.
        if ((dirtyFlags & 0x4L) != 0) {

            this.courierDeliveryInformation.setMovementMethod(java_lang_Object_courierDeliveryInformationAndroidTextMethod_MovementMethod);
            this.mailDeliveryInformation.setMovementMethod(java_lang_Object_mailDeliveryInformationAndroidTextMethod_MovementMethod);
            this.pickPointDeliveryInformationGeneral.setMovementMethod(java_lang_Object_pickPointDeliveryInformationGeneralAndroidTextMethod_MovementMethod);
            this.pickPointDeliveryInformationSpecific.setMovementMethod(java_lang_Object_pickPointDeliveryInformationSpecificAndroidTextMethod_MovementMethod);
        }
        // Only the promo-code and SIM-amount edit texts follow layoutStatus. With status 1 both
        // are disabled, and the other inputs keep whatever enabled state they already have.
        if ((dirtyFlags & 0x5L) != 0) {

            this.promoCodeEditText.setEnabled(inputsEnabled);
            this.simAmountEditText.setEnabled(inputsEnabled);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutStatus
        flag 2 (0x4L): null
    flag mapping end*/
}
