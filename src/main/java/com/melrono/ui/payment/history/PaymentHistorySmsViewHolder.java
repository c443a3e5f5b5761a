/*
 * Displays an SMS charge row whose expandable part shows the recipient contact and the destination
 * country. Each part is hidden when its field is empty.
 */
package com.melrono.ui.payment.history;

import android.text.TextUtils;
import android.view.View;

import com.melrono.model.entities.PhoneNumber;
import com.melrono.model.user.profile.storage.User;
import com.melrono.ui.payment.history.databinding.ItemChargeHistorySmsBinding;
import com.melrono.utils.country.CountryUtilsKt;

public class PaymentHistorySmsViewHolder extends PaymentHistoryViewHolder {

	private ItemChargeHistorySmsBinding mBinding;

	public PaymentHistorySmsViewHolder(View itemView, User currentUser,
	                                   OnExpandToggledListener expandToggledListener) {
		super(itemView, currentUser, expandToggledListener);
		mBinding = ItemChargeHistorySmsBinding.bind(itemView);
		mTypeIcon.setImageResource(R.drawable.ic_payment_history_sms);
	}

	@Override
	protected void refresh() {
		// Base fields are set first; mHistoryItem must be non-null because it is read directly
		// below.
		super.refresh();

		if (TextUtils.isEmpty(mHistoryItem.getDestination())) {
			mBinding.contactInfoContainer.setVisibility(View.GONE);
		} else {
			mBinding.contactInfoContainer.setVisibility(View.VISIBLE);
			// The contact name and photo load asynchronously through the base helper, which
			// cancels any lookup left from a previous item.
			refreshContactDescription(new PhoneNumber(mHistoryItem.getDestination(), true),
					mBinding.contactName, mBinding.contactPhoto);
		}

		String destinationCountry = mHistoryItem.getDestinationCountry();
		if (TextUtils.isEmpty(destinationCountry)) {
			mBinding.countryInfoContainer.setVisibility(View.GONE);
		} else {
			mBinding.countryInfoContainer.setVisibility(View.VISIBLE);
			// The same country code drives both the flag view and the localized name.
			mBinding.country.setCountryCode(destinationCountry);
			mBinding.countryName.setText(CountryUtilsKt.countryLocalizedName(destinationCountry));
		}

		// The expand arrow appears when at least one section has content; when both are empty, the
		// dummy icon holds its place.
		if (TextUtils.isEmpty(mHistoryItem.getDestination()) && TextUtils.isEmpty(destinationCountry)) {
			mExpandIcon.setVisibility(View.GONE);
			mDummyExpandIcon.setVisibility(View.VISIBLE);
		} else {
			mExpandIcon.setVisibility(View.VISIBLE);
			mDummyExpandIcon.setVisibility(View.GONE);
		}
	}
}
