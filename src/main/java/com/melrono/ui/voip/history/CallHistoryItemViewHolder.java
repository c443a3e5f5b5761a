/*
 * Binds one call history row in the adapter, filling the peer name, photo and phone-type subtitle
 * from the device contacts when permission allows, and falling back to the decorated opponent
 * number otherwise. The contact lookup runs asynchronously and its result is cached per opponent
 * number, so rebinding the holder for the same number skips the query. Taps pass the current item
 * and cached contact information to the selected listener; long taps go to the long-tap listener
 * and consume the event.
 */
package com.melrono.ui.voip.history;

import android.content.Context;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.melrono.R;
import com.melrono.core.MainSchedulers;
import com.melrono.databinding.ItemCallHistoryBinding;
import com.melrono.model.callhistory.storage.CallHistoryItem;
import com.melrono.model.entities.PhoneNumber;
import com.melrono.utils.ContactLoader;
import com.melrono.utils.DateFormatUtils;
import com.melrono.utils.RxUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class CallHistoryItemViewHolder extends RecyclerView.ViewHolder {
    private Context mContext;

    private ItemCallHistoryBinding mBinding;
    private CallHistoryItem mHistoryItem;

    /**
     * Pending contact lookup; cancelled on every bind so a late result for a previous item cannot
     * overwrite the new one.
     */
    private Disposable mLoadContact;

    private CallHistoryAdapter.OnCallHistoryItemSelectedListener mSelectedListener;

    private PhoneNumber mOpponentNumber;
    /**
     * Cached lookup result, valid only for mOpponentNumber; null means not loaded yet.
     */
    private ContactLoader.ContactInformation mOpponentContactInformation;

    public CallHistoryItemViewHolder(@NonNull View itemView, CallHistoryAdapter.OnCallHistoryItemSelectedListener selectedListener, CallHistoryAdapter.OnCallHistoryItemLongTappedListener longTapListener) {
        super(itemView);

        mBinding = ItemCallHistoryBinding.bind(itemView);
        mContext = itemView.getContext();

        mSelectedListener = selectedListener;

        mBinding.container.setOnClickListener(view -> selectedListener.onCallHistoryItemSelected(mHistoryItem, mOpponentContactInformation));
        mBinding.container.setOnLongClickListener(view -> {
            longTapListener.onCallHistoryItemLongTapped(mHistoryItem);
            return true;
        });
    }

    /**
     * Picks the contact's number that equals the call's opponent to choose a subtitle such as
     * mobile or work; when none matches or the type has no title, the subtitle becomes invisible.
     * With no contact, the title falls back to the decorated number and the photo is cleared.
     */
    private void refreshPersonInformation(CallHistoryItem historyItem, ContactLoader.ContactInformation contactInformation, List<PhoneNumber> numbers) {
        PhoneNumber opponentPhoneNumber = null;

        if (contactInformation != null) {
            for (PhoneNumber number : numbers) {
                if (number.equals(mHistoryItem.getOpponentNumber())) {
                    opponentPhoneNumber = number;
                    break;
                }
            }

            mBinding.historyTitlePeer.setText(contactInformation.getName());
            mBinding.contactPhoto.setContact(contactInformation);

            int phoneTitle = opponentPhoneNumber != null ? getPhoneTypeTitle(opponentPhoneNumber.getType()) : 0;
            if (phoneTitle > 0) {
                mBinding.historySubtitle.setText(phoneTitle);
                mBinding.historySubtitle.setVisibility(View.VISIBLE);
            } else {
                mBinding.historySubtitle.setVisibility(View.INVISIBLE);
            }
        } else {
            mBinding.historyTitlePeer.setText(historyItem.getOpponentNumber().getDecoratedNumber());
            mBinding.contactPhoto.setContact(null);
            mBinding.historySubtitle.setVisibility(View.INVISIBLE);
        }
    }

    public void setHistoryItem(CallHistoryItem historyItem) {
        // Null is a paging placeholder: the row is hidden but keeps its space, and the holder's
        // fields keep their previous values.
        if (historyItem == null) {
            mBinding.container.setVisibility(View.INVISIBLE);
            return;
        } else {
            mBinding.container.setVisibility(View.VISIBLE);
        }

        mHistoryItem = historyItem;

        // A different opponent number invalidates the cached contact so a new lookup runs below.
        if (!mHistoryItem.getOpponentNumber().equals(mOpponentNumber)) {
            mOpponentNumber = mHistoryItem.getOpponentNumber();
            mOpponentContactInformation = null;
        }

        RxUtils.safeUnsubscribe(mLoadContact);

        if (ContactLoader.isPermissionGranted(itemView.getContext())) {
            // With a cached contact for this same number the lookup is skipped.
            if (mOpponentContactInformation == null) {
                // Loads the contact by raw number, then its phone numbers, paired together; work
                // runs on the database scheduler and results arrive on the UI scheduler. An error
                // shows the number-only fallback.
                mLoadContact = ContactLoader.loadByPhone(mContext, mHistoryItem.getOpponentNumber().getRawNumber())
                        .flatMap(contactInformation -> ContactLoader.loadPhoneNumbers(mContext, contactInformation.getId()).map(phoneNumbers -> new Pair<>(contactInformation, phoneNumbers)))
                        .observeOn(MainSchedulers.getUiScheduler())
                        .subscribeOn(MainSchedulers.getDatabaseScheduler())
                        .subscribe(data -> {
                            mOpponentContactInformation = data.first;
                            refreshPersonInformation(mHistoryItem, data.first, data.second);
                        }, e -> {
                            refreshPersonInformation(mHistoryItem, null, null);
                        });
            }
        } else {
            refreshPersonInformation(mHistoryItem, null, null);
        }

        mBinding.historyTypeIcon.setImageResource(CallHistoryUtils.getCallIcon(mHistoryItem));
        mBinding.historyTypeIcon.setColorFilter(ContextCompat.getColor(mContext, CallHistoryUtils.getCallColor(mHistoryItem)));

        if (mHistoryItem.getCost() != null && !mHistoryItem.getCost().isZero()) {
            mBinding.historyDetails.setVisibility(View.VISIBLE);
            mBinding.historyDetails.setText(mHistoryItem.getCost().toString(2, 4));
        } else {
            // Unlike the standalone view, a missing or zero cost leaves the field invisible but
            // still taking space.
            mBinding.historyDetails.setVisibility(View.INVISIBLE);
        }

        mBinding.historyDate.setText(DateFormatUtils.formatTimeSinceEvent(mHistoryItem.getDate()));
    }

    public int getPhoneTypeTitle(PhoneNumber.Type phoneType) {
        switch (phoneType) {
            case MOBILE:
                return R.string.Voip_Contacts_PhoneType_Mobile;
            case HOME:
                return R.string.Voip_Contacts_PhoneType_Home;
            case WORK:
                return R.string.Voip_Contacts_PhoneType_Work;
        }

        // Types other than mobile, home and work give 0, which refreshPersonInformation treats as
        // no subtitle.
        return 0;
    }
}
