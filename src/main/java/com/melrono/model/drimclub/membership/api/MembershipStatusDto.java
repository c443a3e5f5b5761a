/*
 * Gson model of an active membership, keeping start, end and next-charge times as raw strings.
 * Keys missing from the JSON stay null, and a missing prolongable flag stays false; the fake
 * responses, for example, carry no next_charge_at.
 */
package com.melrono.model.drimclub.membership.api;

import com.google.gson.annotations.SerializedName;

public class MembershipStatusDto {
    @SerializedName("level")
    private MembershipLevelDto mMembershipLevel;

    @SerializedName("starts_at")
    private String mStartDateTime;

    @SerializedName("ends_at")
    private String mEndDateTime;

    @SerializedName("next_charge_at")
    private String mNextChargeDateTime;

    @SerializedName("prolongable")
    private boolean mAutorenewEnabled;

    public MembershipLevelDto getMembershipLevel() {
        return mMembershipLevel;
    }

    public String getStartDateTime() {
        return mStartDateTime;
    }

    public String getEndDateTime() {
        return mEndDateTime;
    }

    public String getNextChargeDateTime() {
        return mNextChargeDateTime;
    }

    public boolean isAutorenewEnabled() {
        return mAutorenewEnabled;
    }
}
