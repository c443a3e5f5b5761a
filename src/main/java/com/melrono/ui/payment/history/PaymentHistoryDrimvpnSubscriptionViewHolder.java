/*
 * Binds a VPN subscription charge row whose icon is fixed once in the constructor. Each refresh
 * swaps the placeholder expand icon for the real one. It shows a period line from the VPN
 * description's end date, or hides that line when the item has no VPN description.
 */
package com.melrono.ui.payment.history;

import android.view.View;

import com.melrono.model.user.profile.storage.User;
import com.melrono.ui.payment.history.databinding.ItemChargeHistoryDrimvpnSubscriptionBinding;
import com.melrono.utils.DateFormatUtils;

public class PaymentHistoryDrimvpnSubscriptionViewHolder extends PaymentHistoryViewHolder {

    private ItemChargeHistoryDrimvpnSubscriptionBinding mBinding;

    public PaymentHistoryDrimvpnSubscriptionViewHolder(
            View itemView, User currentUser,
            OnExpandToggledListener listener) {

        super(itemView, currentUser, listener);

        mBinding = ItemChargeHistoryDrimvpnSubscriptionBinding.bind(itemView);

        mTypeIcon.setImageResource(R.drawable.ic_payment_history_drimvpn);
    }

    @Override
    protected void refresh() {
        super.refresh();

        mExpandIcon.setVisibility(View.VISIBLE);
        mDummyExpandIcon.setVisibility(View.GONE);

        // Both branches set visibility explicitly, so a recycled row never shows a stale period
        // from an earlier item.
        if (mHistoryItem.getVpnDescription() != null) {
            mBinding.subscriptionPeriod.setVisibility(View.VISIBLE);
            mBinding.subscriptionPeriod.setText(mBinding.getRoot().getContext().
                    getString(R.string.ChargeHistory_DrimVPNMembership_Period,
                            DateFormatUtils.formatDayMonthLong(mHistoryItem.getVpnDescription().getEnd())));

        } else {
            mBinding.subscriptionPeriod.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isExpandable() {
        // Always expandable, consistent with the expand icon shown in refresh.
        return true;
    }
}
