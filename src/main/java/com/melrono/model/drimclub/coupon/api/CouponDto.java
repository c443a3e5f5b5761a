/*
 * Read-only holder that Gson fills from one coupon object. There are no setters, so values change
 * only through deserialization.
 */
package com.melrono.model.drimclub.coupon.api;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one coupon. Any key missing from the JSON leaves its field null.
 */
public class CouponDto {

    @SerializedName("id")
    private String mId;
    @SerializedName("title")
    private String mTitle;
    @SerializedName("subtitle")
    private String mSubtitle;
    @SerializedName("description")
    private String mDescription;
    /**
     * The JSON key, not the field name, must match the server's key. For example, promoImage lands
     * in mPromoImageUrl.
     */
    @SerializedName("promoImage")
    private String mPromoImageUrl;
    @SerializedName("instructions")
    private String mInstructions;

    public String getId() {
        return mId;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getSubtitle() {
        return mSubtitle;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getPromoImageUrl() {
        return mPromoImageUrl;
    }

    public String getInstructions() {
        return mInstructions;
    }

}
