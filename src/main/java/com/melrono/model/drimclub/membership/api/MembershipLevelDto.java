/*
 * Gson model of one membership level, with JSON keys mapped by SerializedName; duration parses
 * into a joda Period only when the Gson in use registers a Period adapter, as both builders here
 * do.
 */
package com.melrono.model.drimclub.membership.api;

import com.google.gson.annotations.SerializedName;

import org.joda.time.Period;

public class MembershipLevelDto {
    @SerializedName("id")
    private int mId;

    @SerializedName("cost")
    private long mCost;

    @SerializedName("duration")
    private Period mDuration;

    @SerializedName("is_trial")
    private boolean mTrial;

    public int getId() {
        return mId;
    }

    public long getCost() {
        return mCost;
    }

    public Period getDuration() {
        return mDuration;
    }

    public boolean isTrial() {
        return mTrial;
    }
}
