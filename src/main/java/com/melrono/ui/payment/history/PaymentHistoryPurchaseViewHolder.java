/*
 * Shows a history row for a recharge purchase. It adds a card label with the brand and masked last
 * digits, and lets the row expand only when the item has a recharge description.
 */
package com.melrono.ui.payment.history;

import android.view.View;

import com.melrono.model.user.profile.storage.User;
import com.melrono.ui.payment.history.databinding.ItemChargeHistoryPurchaseBinding;

public class PaymentHistoryPurchaseViewHolder extends PaymentHistoryViewHolder {

	private ItemChargeHistoryPurchaseBinding mBinding;

	public PaymentHistoryPurchaseViewHolder(View itemView, User currentUser,
	                                        OnExpandToggledListener expandToggledListener) {
		super(itemView, currentUser, expandToggledListener);

		mBinding = ItemChargeHistoryPurchaseBinding.bind(itemView);

		mTypeIcon.setImageResource(R.drawable.ic_payment_history_refill);
	}

	@Override
	protected void refresh() {
		// The base refresh runs first and reads the item's date and charge, so an item must
		// already be bound before this runs.
		super.refresh();

		if (mHistoryItem.getRechargeDescription() != null) {
			mExpandIcon.setVisibility(View.VISIBLE);
			mDummyExpandIcon.setVisibility(View.GONE);

			// Example: brand X with last four 1234 gives "X ****1234".
			mBinding.cardTitle.setText(mHistoryItem.getRechargeDescription().getCardBrand() + " ****" +
					mHistoryItem.getRechargeDescription().getCardLast4());
		} else {
			mExpandIcon.setVisibility(View.GONE);
			mDummyExpandIcon.setVisibility(View.VISIBLE);
			// Collapses any expansion left over from the previous item this recycled holder
			// showed.
			setExpanded(false);

			mBinding.cardTitle.setText("");
		}
	}

	@Override
	public boolean isExpandable() {
		// The base constructor calls this before any item is bound, so a null item falls through
		// to the base check instead of being dereferenced.
		if (mHistoryItem != null && mHistoryItem.getRechargeDescription() == null) {
			return false;
		}
		return super.isExpandable();
	}
}
