/*
 * Holds one saved card as Gson reads it from the server's card list. Each field is filled from the
 * JSON key named in its annotation, and each getter returns its field unchanged.
 */
package com.melrono.model.payment.cards.api;

import com.google.gson.annotations.SerializedName;

/**
 * A saved card as the server lists it. Card(dto) copies every field into the Card table.
 */
@SuppressWarnings("unused")
public class CardDto {

    @SerializedName("id")
    private String mId;

    @SerializedName("brand")
    private String mBrand;

    /**
     * Month and year are boxed, so a key missing from the JSON leaves them null rather than 0.
     */
    @SerializedName("expirationMonth")
    private Integer mExpirationMonth;

    @SerializedName("expirationYear")
    private Integer mExpirationYear;

    @SerializedName("last4Digits")
    private String mLast4Digits;

    @SerializedName("name")
    private String mName;

    public String getId() {
        return mId;
    }

    public String getBrand() {
        return mBrand;
    }

    public Integer getExpirationMonth() {
        return mExpirationMonth;
    }

    public Integer getExpiratinYear() {
        return mExpirationYear;
    }

    public String getLast4Digits() {
        return mLast4Digits;
    }

    public String getName() {
        return mName;
    }
}
