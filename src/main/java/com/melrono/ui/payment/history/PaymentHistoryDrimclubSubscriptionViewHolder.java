/*
 * Binds a membership subscription charge row whose icon is fixed once in the constructor. Each
 * refresh shows the real expand arrow instead of its placeholder. When the item has a membership
 * description, a period line is built from that description's end date; otherwise the period line
 * is hidden.
 */
package com.melrono.ui.payment.history;

import android.view.View;

import com.melrono.model.user.profile.storage.User;
import com.melrono.ui.payment.history.databinding.ItemChargeHistoryDrimclubSubscriptionBinding;
import com.melrono.utils.DateFormatUtils;

public class PaymentHistoryDrimclubSubscriptionViewHolder extends PaymentHistoryViewHolder {

    private ItemChargeHistoryDrimclubSubscriptionBinding mBinding;

    public PaymentHistoryDrimclubSubscriptionViewHolder(
            View itemView, User currentUser,
            OnExpandToggledListener listener) {

        super(itemView, currentUser, listener);

        mBinding = ItemChargeHistoryDrimclubSubscriptionBinding.bind(itemView);

        mTypeIcon.setImageResource(R.drawable.ic_payment_history_drimclub);
    }

    @Override
    protected void refresh() {
        super.refresh();

        mExpandIcon.setVisibility(View.VISIBLE);
        mDummyExpandIcon.setVisibility(View.GONE);

        // Visibility is set in both branches because a recycled row would otherwise keep the
        // previous item's state.
        if (mHistoryItem.getDrimclubDescription() != null) {
            mBinding.subscriptionPeriod.setVisibility(View.VISIBLE);
            mBinding.subscriptionPeriod.setText(mBinding.getRoot().getContext().
                    getString(R.string.ChargeHistory_DrimclubMembership_Period,
                            DateFormatUtils.formatDayMonthLong(mHistoryItem.getDrimclubDescription().getEnd())));
        } else {
            mBinding.subscriptionPeriod.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isExpandable() {
        // Always expandable, which matches the expand icon made visible in refresh.
        return true;
    }
}
