/*
 * Binds an idle-fee charge row. The constructor sets a fixed icon, and every refresh, after the
 * base class fills the shared fields, shows the real expand icon in place of its placeholder,
 * matching isExpandable returning true.
 */
package com.melrono.ui.payment.history;

import android.view.View;

import com.melrono.model.user.profile.storage.User;
import com.melrono.ui.payment.history.databinding.ItemChargeHistoryIdleFeeBinding;

public class PaymentHistoryIdleFeeViewHolder extends PaymentHistoryViewHolder {

    private ItemChargeHistoryIdleFeeBinding mBinding;

    public PaymentHistoryIdleFeeViewHolder(
            View itemView, User currentUser,
            OnExpandToggledListener listener) {

        super(itemView, currentUser, listener);

        mBinding = ItemChargeHistoryIdleFeeBinding.bind(itemView);
        mTypeIcon.setImageResource(R.drawable.ic_payment_history_idle_fee);
    }

    @Override
    protected void refresh() {
        super.refresh();

        // Set on every refresh rather than once, so rebinding a recycled row never depends on its
        // earlier state.
        mExpandIcon.setVisibility(View.VISIBLE);
        mDummyExpandIcon.setVisibility(View.GONE);
    }

    @Override
    public boolean isExpandable() {
        return true;
    }

}
