/*
 * Summary of one user policy from the policies list endpoint: the id, external number, area code,
 * country codes, date strings and an active flag. Dates stay unparsed strings. The primitive id
 * and active flag hold 0 and false when their keys are missing.
 */
package com.melrono.model.insurance.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PolicyDto {

    @SerializedName("id")
    private long mId;

    /**
     * Taken from the externalNumber key and kept apart from the numeric id.
     */
    @SerializedName("externalNumber")
    private String mNumber;

    @SerializedName("area")
    private String mArea;

    /**
     * Country codes as plain strings rather than CountryDto entries, so no display names come with
     * them.
     */
    @SerializedName("countries")
    private List<String> mCountries;

    @SerializedName("startDate")
    private String mStartDate;

    @SerializedName("endDate")
    private String mEndDate;

    @SerializedName("isActive")
    private boolean mActive;

    public PolicyDto(long id, String number, String area, List<String> countries,
                     String startDate, String endDate, boolean active) {

        this.mId = id;
        this.mNumber = number;
        this.mArea = area;
        this.mCountries = countries;
        this.mStartDate = startDate;
        this.mEndDate = endDate;
        this.mActive = active;

    }

    public long getId() {
        return mId;
    }

    public String getNumber() {
        return mNumber;
    }

    public String getArea() {
        return mArea;
    }

    public List<String> getCountries() {
        return mCountries;
    }

    public String getStartDate() {
        return mStartDate;
    }

    public String getEndDate() {
        return mEndDate;
    }

    public boolean isActive() {
        return mActive;
    }

}
