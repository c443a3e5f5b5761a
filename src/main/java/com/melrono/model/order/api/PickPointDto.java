/*
 * Gson-mapped pick point as received inside a delivery method's "pvz" list. Almost every field
 * arrives as text, including id, coordinates and delivery days, and only the price is typed.
 * PickPoint turns these strings into numbers and Money, so a format change here shows up as a
 * parse failure there.
 */
package com.melrono.model.order.api;

import com.google.gson.annotations.SerializedName;

public class PickPointDto {

    /**
     * Internal id as text; PickPoint parses it with Long.parseLong, so it has to hold digits only.
     */
    @SerializedName("id")
    private String mId;

    /**
     * Taken from "pvz_id", a separate identifier from "id".
     */
    @SerializedName("pvz_id")
    private String mExternalId;

    /**
     * Opening hours as free text under "pvz_time".
     */
    @SerializedName("pvz_time")
    private String mSchedule;

    /**
     * Latitude as text; PickPoint turns it into a double, and the same holds for the longitude
     * below.
     */
    @SerializedName("lat")
    private String mLat;

    @SerializedName("lon")
    private String mLon;

    /**
     * Read from "group_name".
     */
    @SerializedName("group_name")
    private String mBrand;

    @SerializedName("metro")
    private String mMetro;

    @SerializedName("addr")
    private String mAddress;

    @SerializedName("phone")
    private String mPhone;

    @SerializedName("addr_comment")
    private String mComment;

    @SerializedName("pvz_zip")
    private String mIndex;

    /**
     * Day count as text; PickPoint falls back to 0 when it does not parse as an integer.
     */
    @SerializedName("pvz_delivery_time_days")
    private String mDeliveryTime;

    /**
     * Boxed so that a missing price stays null; PickPoint then leaves its Money null too.
     */
    @SerializedName("price")
    private Integer mPrice;

    @SerializedName("price_description")
    private String mPriceDescription;

    @SerializedName("time_description")
    private String mTimeDescription;

    public PickPointDto() {
    }

    public String getId() {
        return mId;
    }

    public String getExternalId() {
        return mExternalId;
    }

    public String getSchedule() {
        return mSchedule;
    }

    public String getLat() {
        return mLat;
    }

    public String getLon() {
        return mLon;
    }

    public String getBrand() {
        return mBrand;
    }

    public String getMetro() {
        return mMetro;
    }

    public String getAddress() {
        return mAddress;
    }

    public String getPhone() {
        return mPhone;
    }

    public String getComment() {
        return mComment;
    }

    public String getIndex() {
        return mIndex;
    }

    public String getDeliveryTime() {
        return mDeliveryTime;
    }

    public Integer getPrice() {
        return mPrice;
    }

    public String getPriceDescription() {
        return mPriceDescription;
    }

    public String getTimeDescription() {
        return mTimeDescription;
    }
}
