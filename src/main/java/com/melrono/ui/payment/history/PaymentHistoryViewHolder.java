/*
 * Base holder for payment history rows that binds the shared views, formats date, time and charge,
 * and manages expand and collapse. setHistoryItem stores the item and calls refresh, which
 * subclasses override to add their own fields. A row can expand only if its layout has an expanded
 * container, and subclasses may narrow this further. Clicking the top area toggles the row and
 * reports the new state to the listener. Contact lookups run on a background scheduler, at most
 * one per holder, and their results are applied on the UI scheduler.
 */
package com.melrono.ui.payment.history;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melrono.core.MainSchedulers;
import com.melrono.model.entities.PhoneNumber;
import com.melrono.model.payment.history.storage.PaymentHistoryItem;
import com.melrono.model.user.profile.storage.User;
import com.melrono.ui.views.ContactPhotoView;
import com.melrono.utils.ContactLoader;
import com.melrono.utils.DateFormatUtils;
import com.melrono.utils.RxUtils;

import io.reactivex.disposables.Disposable;

public abstract class PaymentHistoryViewHolder extends RecyclerView.ViewHolder {

	protected PaymentHistoryItem mHistoryItem;
	protected User mCurrentUser;
	protected Context mContext;
	protected OnExpandToggledListener mExpandToggledListener;

	protected ViewGroup mBaseInfoContainer;
	protected ImageView mTypeIcon;
	protected TextView mDateView;
	protected TextView mTimeView;
	protected TextView mCostView;
	protected ImageView mExpandIcon;
	protected View mDummyExpandIcon;

	protected ViewGroup mExpandedContainer;
	/**
	 * Meaningful only while isExpandable() is true; setExpanded ignores changes otherwise.
	 */
	protected boolean mExpanded;

	/**
	 * The pending contact lookup; each refreshContactDescription call disposes it and replaces it.
	 */
	private Disposable mLoadContact;

	public PaymentHistoryViewHolder(View itemView, User currentUser, OnExpandToggledListener expandToggledListener) {
		super(itemView);
		mCurrentUser = currentUser;
		mContext = itemView.getContext();
		mExpandToggledListener = expandToggledListener;

		mBaseInfoContainer = (ViewGroup) itemView.findViewById(R.id.base_info_container);
		mTypeIcon = (ImageView) itemView.findViewById(R.id.icon_type);
		mDateView = (TextView) itemView.findViewById(R.id.date);
		mTimeView = (TextView) itemView.findViewById(R.id.time);
		mCostView = (TextView) itemView.findViewById(R.id.cost);
		mExpandIcon = (ImageView) itemView.findViewById(R.id.icon_expand);
		mDummyExpandIcon = itemView.findViewById(R.id.dummy_icon_expand);

		mExpandedContainer = (ViewGroup) itemView.findViewById(R.id.expanded_container);

		// This overridable call runs before subclass constructors, so overrides see their own
		// fields unset and mHistoryItem null.
		if (isExpandable()) {
			mExpandIcon.setVisibility(View.VISIBLE);
			mDummyExpandIcon.setVisibility(View.GONE);
		} else {
			mExpandIcon.setVisibility(View.GONE);
			mDummyExpandIcon.setVisibility(View.VISIBLE);
		}

		mBaseInfoContainer.setOnClickListener(clickedView -> {
			// Checked again on each click because a subclass may make expandability depend on the
			// bound item.
			if (isExpandable()) {
				setExpanded(!isExpanded());
				mExpandToggledListener.onExpandToggled(getHistoryItem(), isExpanded());
			}
		});
	}

	public boolean isExpandable() {
		return mExpandedContainer != null;
	}

	public boolean isExpanded() {
		return mExpanded;
	}

	public void setExpanded(boolean expanded) {
		if (isExpandable()) {
			mExpanded = expanded;
			mExpandIcon.setImageResource(expanded ? R.drawable.ic_expand_less_black_24dp :
					R.drawable.ic_expand_more_black_24dp);
			mExpandedContainer.setVisibility(expanded ? View.VISIBLE : View.GONE);
		}
	}

	public PaymentHistoryItem getHistoryItem() {
		return mHistoryItem;
	}

	public void setHistoryItem(PaymentHistoryItem historyItem) {
		mHistoryItem = historyItem;
		// Refresh runs after the field is assigned, since every refresh path reads mHistoryItem.
		refresh();
	}

	private void refreshBasicDescription() {
		mDateView.setText(DateFormatUtils.formatRecentDate(mHistoryItem.getDate()));
		mTimeView.setText(DateFormatUtils.formatHourMinute(mHistoryItem.getDate()));

		mCostView.setText(mHistoryItem.getCharge().toString(2, 4));
		// A zero charge is shown in black. Otherwise the colour comes from the service code, not
		// from the sign of the amount.
		if (mHistoryItem.getCharge().isZero()) {
			mCostView.setTextColor(mContext.getResources().getColor(R.color.black));
		} else {
			if (isCostPositive()) {
				mCostView.setTextColor(mContext.getResources().getColor(R.color.positive_value));
			} else {
				mCostView.setTextColor(mContext.getResources().getColor(R.color.negative_value));
			}
		}
	}

	protected void refresh() {
		refreshBasicDescription();
	}

	public boolean isCostPositive() {
		// True only for codes 90, 91, 92, 95, 96 and 99. For example, code 93 returns false and
		// the cost shows in the negative colour.
		return mHistoryItem.getServiceCode() == 90 ||
				mHistoryItem.getServiceCode() == 91 ||
				mHistoryItem.getServiceCode() == 92 ||
				mHistoryItem.getServiceCode() == 95 ||
				mHistoryItem.getServiceCode() == 96 ||
				mHistoryItem.getServiceCode() == 99;
	}

	public void refreshContactDescription(final PhoneNumber number, final TextView contactName, final ContactPhotoView contactPhoto) {
		// Disposing the previous lookup stops a recycled holder from showing the contact of the
		// item it displayed before.
		RxUtils.safeUnsubscribe(mLoadContact);

		if (ContactLoader.isPermissionGranted(itemView.getContext())) {
			// The query runs on the database scheduler and delivers on the UI scheduler. If the
			// lookup fails, the formatted number is shown with no photo.
			mLoadContact = ContactLoader.loadByPhone(mContext, number.getRawNumber())
					.observeOn(MainSchedulers.getUiScheduler())
					.subscribeOn(MainSchedulers.getDatabaseScheduler())
					.subscribe(information -> {
						contactName.setText(information.getName());
						contactPhoto.setContact(information);
					}, e -> {
						contactName.setText(number.getDecoratedNumber());
						contactPhoto.setContact(null);
					});
		} else {
			// Without contacts permission, no lookup is made and the formatted number is shown
			// directly.
			contactName.setText(number.getDecoratedNumber());
			contactPhoto.setContact(null);
		}
	}

	public interface OnExpandToggledListener {
		void onExpandToggled(PaymentHistoryItem historyItem, boolean expanded);
	}
}
