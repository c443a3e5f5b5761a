/*
 * Top-level status response pairing the server's current time with the membership, whose status is
 * null when there is none.
 */
package com.melrono.model.drimclub.membership.api;

import com.google.gson.annotations.SerializedName;

public class MembershipStatusWrapperDto {
    @SerializedName("now")
    private String mCurrentServerTime;

    @SerializedName("status")
    private MembershipStatusDto mStatus;

    public String getCurrentServerTime() {
        return mCurrentServerTime;
    }

    public MembershipStatusDto getStatus() {
        return mStatus;
    }
}
