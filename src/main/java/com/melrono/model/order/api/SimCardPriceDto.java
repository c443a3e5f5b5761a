/*
 * Price summary for a SIM order as returned by the promo-code endpoint, with every amount kept as
 * a server-formatted string. Besides the parsed fields it holds a SIM count that the caller sets
 * on its own side after the response arrives.
 */
package com.melrono.model.order.api;

import com.google.gson.annotations.SerializedName;

public class SimCardPriceDto {

    /**
     * Amounts are strings, so no arithmetic happens here; they are passed on as given.
     */
    @SerializedName("deliveryPrice")
    private String mDeliveryPrice;

    @SerializedName("simDiscountPrice")
    private String mSimDiscountPrice;

    @SerializedName("partner")
    private String mPartner;

    @SerializedName("priceNote")
    private String mPriceNote;

    @SerializedName("totalPrice")
    private String mTotalPrice;

    private int mSimCount;

    public SimCardPriceDto(String deliveryPrice,
                           String simDiscountPrice,
                           String partner,
                           String priceNote,
                           String totalPrice) {
        mDeliveryPrice = deliveryPrice;
        mSimDiscountPrice = simDiscountPrice;
        mPartner = partner;
        mPriceNote = priceNote;
        mTotalPrice = totalPrice;
    }

    public String getDeliveryPrice() {
        return mDeliveryPrice;
    }

    public String getSimDiscountPrice() {
        return mSimDiscountPrice;
    }

    public String getPartner() {
        return mPartner;
    }

    public String getPriceNote() {
        return mPriceNote;
    }

    public String getTotalPrice() {
        return mTotalPrice;
    }

    public int getSimCount() {
        return mSimCount;
    }

    public void setSimCount(int simCount) {
        mSimCount = simCount;
    }
}
