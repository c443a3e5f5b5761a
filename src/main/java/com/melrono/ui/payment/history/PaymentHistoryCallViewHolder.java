/*
 * Binds a call charge row in the payment history list. After the base refresh, it shows the other
 * party's contact, an incoming or outgoing icon, the call duration, the rate and the other party's
 * country. formatDuration reads the duration in seconds from the call description, or from the
 * item's amount when there is no call description, and formats it with the selected locale.
 */
package com.melrono.ui.payment.history;

import android.view.View;

import com.melrono.model.user.profile.storage.User;
import com.melrono.ui.payment.history.databinding.ItemChargeHistoryCallBinding;
import com.melrono.utils.LocaleUtils;
import com.melrono.utils.country.CountryUtilsKt;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class PaymentHistoryCallViewHolder extends PaymentHistoryViewHolder {

    private ItemChargeHistoryCallBinding mBinding;

    public PaymentHistoryCallViewHolder(View itemView, User currentUser, OnExpandToggledListener listener) {
        super(itemView, currentUser, listener);
        mBinding = ItemChargeHistoryCallBinding.bind(itemView);
    }

    private void refreshRate() {
        // refreshRate reads the call description without a null check, so a call description is
        // required here.
        if (mHistoryItem.getCallDescription().getIncoming()) {
            mTypeIcon.setImageResource(R.drawable.ic_incoming_call);
        } else {
            mTypeIcon.setImageResource(R.drawable.ic_outgoing_call);
        }

        mBinding.amount.setVisibility(View.VISIBLE);
        mBinding.amount.setText(formatDuration());
        mBinding.rate.setText(mBinding.rate.getContext().
                getString(R.string.ChargeHistory_CallRate, mHistoryItem.getRate().toString(2, 4)));
    }

    @Override
    protected void refresh() {
        super.refresh();

        refreshContactDescription(
                mHistoryItem.getCallDescription().getOpponentPhoneNumber(),
                mBinding.contactName, mBinding.contactPhoto);
        refreshRate();


        String country = mHistoryItem.getCallDescription().getOpponentCountryCode();
        mBinding.country.setCountryCode(country);
        mBinding.countryName.setText(CountryUtilsKt.countryLocalizedName(country));
    }

    public String formatDuration() {
        long secondsTotal;
        // With no item bound the duration is zero and formats as 00:00.
        if (mHistoryItem == null) {
            secondsTotal = 0;
        } else if (mHistoryItem.getCallDescription() == null){
            // Without a call description, the item's amount is treated as the number of seconds.
            secondsTotal = mHistoryItem.getAmount();
        } else {
            secondsTotal = mHistoryItem.getCallDescription().getDurationSeconds();
        }

        Locale locale = LocaleUtils.getSelectedLocaleOrDefault();

        // Hours are shown only from one hour up. For example, 3725 seconds gives 1 hour, 62 - 60 =
        // 2 minutes and 3725 - 3720 = 5 seconds, so 01:02:05.
        if (TimeUnit.SECONDS.toHours(secondsTotal) > 0) {
            return String.format(locale, "%02d:%02d:%02d",
                    TimeUnit.SECONDS.toHours(secondsTotal),
                    TimeUnit.SECONDS.toMinutes(secondsTotal) - TimeUnit.HOURS.toMinutes(TimeUnit.SECONDS.toHours(secondsTotal)),
                    TimeUnit.SECONDS.toSeconds(secondsTotal) - TimeUnit.MINUTES.toSeconds(TimeUnit.SECONDS.toMinutes(secondsTotal))
            );
        } else {
            // Here hours are zero, so the subtracted hour term is zero and 125 seconds prints as
            // 02:05.
            return String.format(locale, "%02d:%02d",
                    TimeUnit.SECONDS.toMinutes(secondsTotal) - TimeUnit.HOURS.toMinutes(TimeUnit.SECONDS.toHours(secondsTotal)),
                    TimeUnit.SECONDS.toSeconds(secondsTotal) - TimeUnit.MINUTES.toSeconds(TimeUnit.SECONDS.toMinutes(secondsTotal))
            );
        }
    }
}
