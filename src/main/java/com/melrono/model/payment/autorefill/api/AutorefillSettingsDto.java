/*
 * Gson mapping of the server's autorefill settings, where the flag arrives as an int and the
 * amount and limit arrive as strings.
 */
package com.melrono.model.payment.autorefill.api;

import com.google.gson.annotations.SerializedName;

public class AutorefillSettingsDto {

    /**
     * Kept as the number sent; this class does not turn it into a boolean.
     */
    @SerializedName("autorecharge")
    private int mAutorecharge;

    @SerializedName("amount")
    private String mAmount;

    @SerializedName("limit")
    private String mLimit;

    @SerializedName("stripe_card_id")
    private String mCardId;

    public AutorefillSettingsDto(int autorecharge, String amount, String limit, String cardId) {
        mAutorecharge = autorecharge;
        mAmount = amount;
        mLimit = limit;
        mCardId = cardId;
    }

    public int getAutorecharge() {
        return mAutorecharge;
    }

    public String getAmount() {
        return mAmount;
    }

    public String getLimit() {
        return mLimit;
    }

    public String getCardId() {
        return mCardId;
    }
}
