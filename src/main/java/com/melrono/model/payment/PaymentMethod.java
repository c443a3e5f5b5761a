/*
 * Names the card to pay with: either a saved card by its id or newly entered card details.
 * PaymentOperation reads whichever one is set to decide whether a new Stripe payment method must
 * be created first.
 */
package com.melrono.model.payment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrono.model.payment.cards.CardInfo;
import com.melrono.model.payment.cards.storage.Card;

import java.io.Serializable;

public class PaymentMethod implements Serializable {

    private String mCardId;
    private CardInfo mCardInfo;

    /**
     * Leaves both fields null, which PaymentOperation turns into an empty payment method id.
     */
    public PaymentMethod() {
    }

    public PaymentMethod(Card card) {
        mCardId = card.getId();
    }

    public PaymentMethod(@NonNull CardInfo cardInfo) {
        // Only the card details are set, so isNewCard in PaymentOperation reports true for this
        // form.
        mCardInfo = cardInfo;
    }

    @Nullable
    public String getCardId() {
        return mCardId;
    }

    @Nullable
    public CardInfo getCardInfo() {
        return mCardInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        PaymentMethod that = (PaymentMethod) o;

        // Compares both fields in a null-safe way, so two empty instances are equal.
        if (mCardId != null ? !mCardId.equals(that.mCardId) : that.mCardId != null) {
            return false;
        }
        return mCardInfo != null ? mCardInfo.equals(that.mCardInfo) : that.mCardInfo == null;
    }

    @Override
    public int hashCode() {
        int result = mCardId != null ? mCardId.hashCode() : 0;
        result = 31 * result + (mCardInfo != null ? mCardInfo.hashCode() : 0);
        return result;
    }
}
