/*
 * Tracks one attempt to save a payment card: the entered CardInfo, the token and id received along
 * the way, the current Status, a redirect address, a retry count for the pending state, and an
 * idempotency key. saveState writes every field into a Bundle under fixed keys, and the key writes
 * its own entries. restoreState rebuilds an operation from such a Bundle, so an in-progress save
 * survives a Bundle round trip with the same key.
 */
package com.melrono.model.payment.cards;

import android.os.Bundle;

import com.melrono.utils.IdempotencyKey;

public class CardSaveOperation {
    public enum Status {
        REDIRECT,
        PENDING,
        CANCELED,
        FAILED,
        COMPLETE
    }

    private static final String KEY_CARD_INFO = "CARD_SAVE_OPERATION_CARD_INFO";
    private static final String KEY_CARD_TOKEN = "CARD_SAVE_OPERATION_CARD_TOKEN";
    private static final String KEY_CARD_ID = "CARD_SAVE_OPERATION_CARD_ID";
    private static final String KEY_STATUS = "CARD_SAVE_OPERATION_STATUS";
    private static final String KEY_REDIRECT_URL = "CARD_SAVE_OPERATION_REDIRECT_URL";
    private static final String KEY_PENDING_RETRY_COUNT = "PENDING_RETRY_COUNT";

    private CardInfo mCardInfo;
    private String mCardToken;
    private String mCardId;
    /**
     * Stays null from the constructor until setStatus or restoreState assigns a value.
     */
    private Status mStatus;
    private String mRedirectUrl;
    private IdempotencyKey mIdempotencyKey;
    private int mPendingRetryCount;

    public CardSaveOperation(CardInfo cardInfo) {
        mCardInfo = cardInfo;
        // Each new operation gets its own key, and restoreState replaces it with the saved one.
        mIdempotencyKey = new IdempotencyKey();
    }

    public CardInfo getCardInfo() {
        return mCardInfo;
    }

    public String getCardToken() {
        return mCardToken;
    }

    public void setCardToken(String cardToken) {
        mCardToken = cardToken;
    }

    public String getCardId() {
        return mCardId;
    }

    public void setCardId(String cardId) {
        mCardId = cardId;
    }

    public Status getStatus() {
        return mStatus;
    }

    public void setStatus(Status status) {
        mStatus = status;
    }

    public String getRedirectUrl() {
        return mRedirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        mRedirectUrl = redirectUrl;
    }

    /**
     * Package-private, so only classes in this package can read the key.
     */
    IdempotencyKey getIdempotencyKey() {
        return mIdempotencyKey;
    }

    public int getPendingRetryCount() {
        return mPendingRetryCount;
    }

    public void setPendingRetryCount(int pendingRetryCount) {
        this.mPendingRetryCount = pendingRetryCount;
    }

    public void saveState(Bundle state) {
        state.putSerializable(KEY_CARD_INFO, mCardInfo);
        state.putString(KEY_CARD_TOKEN, mCardToken);
        state.putString(KEY_CARD_ID, mCardId);
        state.putSerializable(KEY_STATUS, mStatus);
        state.putString(KEY_REDIRECT_URL, mRedirectUrl);
        mIdempotencyKey.saveState(state);
        state.putInt(KEY_PENDING_RETRY_COUNT, mPendingRetryCount);
    }

    public static CardSaveOperation restoreState(Bundle state) {
        // The card-info key acts as the marker: a null Bundle, or one without that key, gives null
        // rather than an empty operation.
        if(state == null || !state.containsKey(KEY_CARD_INFO))
            return null;

        CardSaveOperation op = new CardSaveOperation((CardInfo) state.getSerializable(KEY_CARD_INFO));
        op.mCardToken = state.getString(KEY_CARD_TOKEN);
        op.mCardId = state.getString(KEY_CARD_ID);
        op.mStatus = (Status) state.getSerializable(KEY_STATUS);
        op.mRedirectUrl = state.getString(KEY_REDIRECT_URL);
        op.mIdempotencyKey = IdempotencyKey.restoreState(state);
        // Reads 0 when the count was never saved.
        op.mPendingRetryCount = state.getInt(KEY_PENDING_RETRY_COUNT);
        return op;
    }

}
