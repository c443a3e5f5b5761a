/*
 * Gson-mapped VPN subscription period whose start and end are raw strings from the starts_at and
 * ends_at keys.
 */
package com.melrono.model.payment.history.api;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class VpnSubscriptionDto {

    @SerializedName("starts_at")
    private String mStart;

    @SerializedName("ends_at")
    private String mEnd;

    public String getStart() {
        return mStart;
    }

    public String getEnd() {
        return mEnd;
    }
}
