/*
 * Binds an internet usage charge row with the spent volume, rate and country flag.
 * formatInternetData converts the item's amount by the SIM card provider's kilobytes-per-megabyte
 * factor, rounds half-up to three decimals and prints at most two fraction digits in the selected
 * locale. The flag uses the roaming country when set and the destination country otherwise.
 */
package com.melrono.ui.payment.history;

import android.text.TextUtils;
import android.view.View;

import com.melrono.model.user.profile.storage.User;
import com.melrono.ui.payment.history.databinding.ItemChargeHistoryInternetBinding;
import com.melrono.utils.LocaleUtils;

import java.math.BigDecimal;
import java.text.NumberFormat;

public class PaymentHistoryInternetViewHolder extends PaymentHistoryViewHolder {

    private ItemChargeHistoryInternetBinding mBinding;
    /**
     * Created in the constructor and shared by every refresh of this holder; no fraction digits
     * are forced, so whole values print without decimals.
     */
    protected NumberFormat mInternetFormat;

    public PaymentHistoryInternetViewHolder(
            View itemView, User currentUser,
            OnExpandToggledListener listener) {

        super(itemView, currentUser, listener);

        mBinding = ItemChargeHistoryInternetBinding.bind(itemView);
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
        // A null or empty roaming country both fall back to the destination country.
        if (TextUtils.isEmpty(roamingCountry)) {
            countryCode = mHistoryItem.getDestinationCountry();
        } else {
            countryCode = roamingCountry;
        }

        mBinding.country.setCountryCode(countryCode);
    }

    public String formatInternetData() {
        String string = "";
        // An unbound holder yields an empty string instead of a number.
        if (mHistoryItem != null) {
            double kilobytesInMegabyte = mCurrentUser.getSimCardProvider().getKilobytesInMegabyte();
            double megaBytes = ((double) mHistoryItem.getAmount()) / kilobytesInMegabyte;
            // For example, 2560 with a factor of 1024 gives 2.5, which becomes 2.500 after scaling
            // and prints as 2.5 in an English locale.
            BigDecimal bigDecimal = new BigDecimal(megaBytes).setScale(3, BigDecimal.ROUND_HALF_UP);
            string = mInternetFormat.format(bigDecimal.doubleValue());
        }
        return string;
    }

}
