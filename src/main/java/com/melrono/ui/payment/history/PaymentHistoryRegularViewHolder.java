/*
 * Displays a generic charge row and, unlike the other subclasses, copes with having no item bound.
 */
package com.melrono.ui.payment.history;

import android.view.View;

import com.melrono.model.user.profile.storage.User;
import com.melrono.ui.payment.history.databinding.ItemChargeHistoryBinding;

public class PaymentHistoryRegularViewHolder extends PaymentHistoryViewHolder {

	private ItemChargeHistoryBinding mBinding;

	public PaymentHistoryRegularViewHolder(View itemView, User currentUser, OnExpandToggledListener expandToggledListener) {
		super(itemView, currentUser, expandToggledListener);
		mBinding = ItemChargeHistoryBinding.bind(itemView);
		mTypeIcon.setImageResource(R.drawable.ic_payment_history_other);
	}

	@Override
	protected void refresh() {
		// With no item, the base refresh would dereference null, so the texts are blanked here
		// instead. INVISIBLE keeps the icon's space, so the row layout does not shift.
		if (mHistoryItem == null) {
			mDateView.setText("");
			mTimeView.setText("");
			mCostView.setText("");
			mTypeIcon.setVisibility(View.INVISIBLE);
		} else {
			mTypeIcon.setVisibility(View.VISIBLE);
			super.refresh();
		}
	}
}
