/*
 * Displays a bonus-credit history row that keeps every base behaviour and changes only the type
 * icon.
 */
package com.melrono.ui.payment.history;

import android.view.View;

import com.melrono.model.user.profile.storage.User;

public class PaymentHistoryReffererRechargeViewHolder extends PaymentHistoryViewHolder {

	public PaymentHistoryReffererRechargeViewHolder(View itemView, User currentUser,
	                                                OnExpandToggledListener expandToggledListener) {
		super(itemView, currentUser, expandToggledListener);

		// Set after super because the base constructor looks up mTypeIcon.
		mTypeIcon.setImageResource(R.drawable.ic_payment_history_bonus);
	}

}
