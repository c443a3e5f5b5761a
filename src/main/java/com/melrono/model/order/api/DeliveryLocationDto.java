package com.melrono.model.order.api;

import com.google.gson.annotations.SerializedName;

/**
 * The address the server resolved for a delivery location request. A field missing from the JSON
 * stays null.
 */
public class DeliveryLocationDto {

    @SerializedName("countryCode")
    private String mCountryCode;

    @SerializedName("country")
    private String mCountry;

    @SerializedName("city")
    private String mCity;

    @SerializedName("street")
    private String mStreet;

    @SerializedName("postalCode")
    private String mPostalCode;

    @SerializedName("insideMoscowRingRoad")
    private Boolean mInsideMoscowRingRoad;

    @SerializedName("insideMoscowRegion")
    private Boolean mInsideMoscowRegion;

    /**
     * The place's local time in the default server format.
     */
    @SerializedName("localTime")
    private String mLocalTime;

    public DeliveryLocationDto() {
    }

    public String getCountryCode() {
        return mCountryCode;
    }

    public String getCountry() {
        return mCountry;
    }

    public String getCity() {
        return mCity;
    }

    public String getStreet() {
        return mStreet;
    }

    public String getPostalCode() {
        return mPostalCode;
    }

    public Boolean getInsideMoscowRingRoad() {
        return mInsideMoscowRingRoad;
    }

    public Boolean getInsideMoscowRegion() {
        return mInsideMoscowRegion;
    }

    public String getLocalTime() {
        return mLocalTime;
    }
}
