/*
 * Holds a card number, expiry month, two-digit expiry year and CVC as strings, with no setters
 * after construction. It is Serializable so it can be put into a Bundle. Equality and hash code
 * use all four values, and the hashes are combined by multiplying by 31 at each step.
 */
package com.melrono.model.payment.cards;

import java.io.Serializable;

public class CardInfo implements Serializable {
    private String mNumber;
    private String mMonth;
    private String mYearTwoDigits;
    private String mCvc;

    public CardInfo(String number, String month, String yearTwoDigits, String cvc) {
        mNumber = number;
        mMonth = month;
        mYearTwoDigits = yearTwoDigits;
        mCvc = cvc;
    }

    public String getNumber() {
        return mNumber;
    }

    public String getMonth() {
        return mMonth;
    }

    public String getYearTwoDigits() {
        return mYearTwoDigits;
    }

    public String getCvc() {
        return mCvc;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CardInfo cardInfo = (CardInfo) o;

        // The fields are compared in order and the first mismatch returns false. Each field is
        // dereferenced directly, so all four must be non-null.
        if (!mNumber.equals(cardInfo.mNumber)) return false;
        if (!mMonth.equals(cardInfo.mMonth)) return false;
        if (!mYearTwoDigits.equals(cardInfo.mYearTwoDigits)) return false;
        return mCvc.equals(cardInfo.mCvc);
    }

    @Override
    public int hashCode() {
        int result = mNumber.hashCode();
        result = 31 * result + mMonth.hashCode();
        result = 31 * result + mYearTwoDigits.hashCode();
        result = 31 * result + mCvc.hashCode();
        return result;
    }
}
