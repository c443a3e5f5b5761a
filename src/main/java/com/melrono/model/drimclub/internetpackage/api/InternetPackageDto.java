/*
 * Carries one package as the server sends it. Gson fills the fields by reflection from the keys
 * named in each SerializedName, so a field can be renamed without effect, while changing a key
 * stops that value from loading.
 */
package com.melrono.model.drimclub.internetpackage.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.joda.time.Period;

/**
 * Internet package data transfer object.
 */
public class InternetPackageDto {

    @SerializedName("id")
    private int                         mId;
    @SerializedName("name")
    private String                      mName;
    @SerializedName("price")
    private int                         mPrice;
    @SerializedName("size")
    private long                        mPacketSizeBytes;
    /**
     * Decoding this field needs the Period adapter on the Gson in use, which both
     * InternetPackageProvider and FakeInternetPackageApi register.
     */
    @SerializedName("duration")
    private Period                      mDuration;
    @SerializedName("description")
    private String                      mDescription;
    @SerializedName("countries")
    private List<InternetPackageCountryDto> mCountries;
    /**
     * Keys absent from the JSON leave primitives at their defaults, so a package sent without
     * activated or remaining decodes with false and 0.
     */
    @SerializedName("purchased")
    private boolean                     mPurchased;
    @SerializedName("activated")
    private boolean                     mActivated;
    @SerializedName("remaining")
    private long                        mRemainingBytes;
    /**
     * Kept as the raw string from the server; no date parsing happens here.
     */
    @SerializedName("expiry_date")
    private String                      mExpiryDate;

    public int getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public int getPrice() {
        return mPrice;
    }

    public long getPacketSizeBytes() {
        return mPacketSizeBytes;
    }

    public Period getDuration() {
        return mDuration;
    }

    public String getDescription() {
        return mDescription;
    }

    public List<InternetPackageCountryDto> getCountries() {
        return mCountries;
    }

    public boolean isPurchased() {
        return mPurchased;
    }

    public boolean isActivated() {
        return mActivated;
    }

    public long getRemainingBytes() {
        return mRemainingBytes;
    }

    public String getExpiryDate() {
        return mExpiryDate;
    }
}
