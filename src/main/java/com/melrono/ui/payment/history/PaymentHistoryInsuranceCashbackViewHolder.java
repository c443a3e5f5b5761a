/*
 * Binds an insurance cashback charge row. The constructor fixes the icon, and each refresh, after
 * the base fields are filled, shows the real expand icon and hides its placeholder, consistent
 * with isExpandable always returning true.
 */
package com.melrono.ui.payment.history;

import android.view.View;

import com.melrono.model.user.profile.storage.User;
import com.melrono.ui.payment.history.databinding.ItemChargeHistoryInsuranceCashbackBinding;

public class PaymentHistoryInsuranceCashbackViewHolder extends PaymentHistoryViewHolder {

    private ItemChargeHistoryInsuranceCashbackBinding mBinding;

    public PaymentHistoryInsuranceCashbackViewHolder(
            View itemView, User currentUser,
            OnExpandToggledListener listener) {

        super(itemView, currentUser, listener);

        mBinding = ItemChargeHistoryInsuranceCashbackBinding.bind(itemView);
        mTypeIcon.setImageResource(R.drawable.ic_payment_history_insurance);
    }

    @Override
    protected void refresh() {
        super.refresh();

        // Both icons are set on each refresh so a recycled holder starts from known visibility.
        mExpandIcon.setVisibility(View.VISIBLE);
        mDummyExpandIcon.setVisibility(View.GONE);


    }

    @Override
    public boolean isExpandable() {
        return true;
    }

}
