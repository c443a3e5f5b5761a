/*
 * Gson-mapped recharge details of a payment-history item: an id plus the card brand and last four
 * digits, all as strings. The constructor sets all three, and Gson can also fill them from JSON.
 */
package com.melrono.model.payment.history.api;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class RechargeDto {

    @SerializedName("id")
    private String mId;

    @SerializedName("card_brand")
    private String mCardBrand;

    @SerializedName("card_last4")
    private String mCardLast4;

    public RechargeDto(String id, String cardBrand, String cardLast4) {
        mId = id;
        mCardBrand = cardBrand;
        mCardLast4 = cardLast4;
    }

    public String getId() {
        return mId;
    }

    public String getCardBrand() {
        return mCardBrand;
    }

    public String getCardLast4() {
        return mCardLast4;
    }
}
