/*
 * Gson-mapped rented-number details: the number from the did key plus start and end strings, all
 * stored unparsed.
 */
package com.melrono.model.payment.history.api;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class PhoneRentDto {

    @SerializedName("did")
    private String mNumber;

    @SerializedName("starts_at")
    private String mStart;

    @SerializedName("ends_at")
    private String mEnd;

    public String getNumber() {
        return mNumber;
    }

    public String getStart() {
        return mStart;
    }

    public String getEnd() {
        return mEnd;
    }
}
