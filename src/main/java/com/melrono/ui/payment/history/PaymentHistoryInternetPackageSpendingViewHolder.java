/*
 * Binds a data usage charge row showing the amount spent, the rate and a country flag.
 * formatInternetData divides the item's amount by the SIM card provider's kilobytes-per-megabyte
 * factor, rounds to three decimals and formats the result with the selected locale. The flag shows
 * the roaming country, or the destination country when roaming is empty.
 */
package com.melrono.ui.payment.history;

import android.text.TextUtils;
import android.view.View;

import com.melrono.model.user.profile.storage.User;
import com.melrono.ui.payment.history.databinding.ItemChargeHistoryInternetPackageSpendingBinding;
import com.melrono.utils.LocaleUtils;

import java.math.BigDecimal;
import java.text.NumberFormat;

public class PaymentHistoryInternetPackageSpendingViewHolder extends PaymentHistoryViewHolder {

    private ItemChargeHistoryInternetPackageSpendingBinding mBinding;
    /**
     * Built once per holder with the locale selected at construction time and reused for every
     * bound item; it shows zero to two fraction digits.
     */
    protected NumberFormat mInternetFormat;

    public PaymentHistoryInternetPackageSpendingViewHolder(
            View itemView, User currentUser,
            OnExpandToggledListener listener) {

        super(itemView, currentUser, listener);

        mBinding = ItemChargeHistoryInternetPackageSpendingBinding.bind(itemView);
        mTypeIcon.setImageResource(R.drawable.ic_payment_history_internet);

        mInternetFormat = NumberFormat.getNumberInstance(
                LocaleUtils.getSelectedLocaleOrDefault());
        mInternetFormat.setMinimumFractionDigits(0);
        mInternetFormat.setMaximumFractionDigits(2);
    }

    @Override
    protected void refresh() {
        super.refresh();

        mBinding.amount.setText(mContext.getString(R.string.ChargeHistory_SpentData, formatInternetData()));
        mBinding.rate.setText(mContext.getString(R.string.ChargeHistory_DataRate, mHistoryItem.getRate().toString(2, 4)));

        String roamingCountry = mHistoryItem.getRoamingCountry();
        String countryCode;
        // TextUtils.isEmpty treats null and "" alike, so both fall back to the destination
        // country.
        if (TextUtils.isEmpty(roamingCountry)) {
            countryCode = mHistoryItem.getDestinationCountry();
        } else {
            countryCode = roamingCountry;
        }

        mBinding.country.setCountryCode(countryCode);
    }

    public String formatInternetData() {
        String string = "";
        // With no item bound an empty string is returned.
        if (mHistoryItem != null) {
            double kilobytesInMegabyte = mCurrentUser.getSimCardProvider().getKilobytesInMegabyte();
            double megaBytes = ((double) mHistoryItem.getAmount()) / kilobytesInMegabyte;
            // For example, an amount of 1536 with a factor of 1024 gives 1.5, scaled to 1.500, and
            // printed as 1.5 in an English locale because trailing zeros are not forced.
            BigDecimal bigDecimal = new BigDecimal(megaBytes).setScale(3, BigDecimal.ROUND_HALF_UP);
            string = mInternetFormat.format(bigDecimal.doubleValue());
        }
        return string;
    }

}
