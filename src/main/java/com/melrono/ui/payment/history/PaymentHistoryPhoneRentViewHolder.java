/*
 * Binds a phone number rental charge row, with the rent icon set once in the constructor. Each
 * refresh shows the expand icon. When a rent description exists, it shows a line with the rented
 * number in decorated form and a period line with the rent end date. Both lines are hidden
 * together when there is no rent description.
 */
package com.melrono.ui.payment.history;

import android.view.View;

import com.melrono.model.user.profile.storage.User;
import com.melrono.ui.payment.history.databinding.ItemChargeHistoryPhoneRentBinding;
import com.melrono.utils.DateFormatUtils;

public class PaymentHistoryPhoneRentViewHolder extends PaymentHistoryViewHolder {

    private ItemChargeHistoryPhoneRentBinding mBinding;

    public PaymentHistoryPhoneRentViewHolder(
            View itemView, User currentUser,
            OnExpandToggledListener listener) {

        super(itemView, currentUser, listener);

        mBinding = ItemChargeHistoryPhoneRentBinding.bind(itemView);

        mTypeIcon.setImageResource(R.drawable.ic_payment_history_rent);
    }

    @Override
    protected void refresh() {
        super.refresh();

        mExpandIcon.setVisibility(View.VISIBLE);
        mDummyExpandIcon.setVisibility(View.GONE);

        // One condition drives both lines, so they are always shown or hidden together. Setting
        // GONE explicitly clears lines left visible by a recycled row.
        if (mHistoryItem.getRentDescription() != null) {
            mBinding.subscriptionDescription.setVisibility(View.VISIBLE);
            mBinding.subscriptionDescription.setText(mBinding.getRoot().getContext().getString(R.string.ChargeHistory_PhoneRent,
                    mHistoryItem.getRentDescription().getPhoneNumber().getDecoratedNumber()
            ));

            mBinding.subscriptionPeriod.setVisibility(View.VISIBLE);
            mBinding.subscriptionPeriod.setText(mBinding.getRoot().getContext().getString(R.string.ChargeHistory_PhoneRent_Period,
                    DateFormatUtils.formatDayMonthLong(mHistoryItem.getRentDescription().getRentEnd())));
        } else {
            mBinding.subscriptionDescription.setVisibility(View.GONE);
            mBinding.subscriptionPeriod.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isExpandable() {
        // Always expandable, matching the expand icon shown in refresh.
        return true;
    }

}
