/*
 * Holds one call history entry as Gson maps it from the server's JSON, keeping every field as a
 * raw string or boxed number; CallHistoryItem parses these into typed values for storage.
 */
package com.melrono.model.callhistory.api;

import com.google.gson.annotations.SerializedName;

public class CallHistoryItemDto {
    @SerializedName("id")
    private Long mId;

    @SerializedName("from")
    private String mFrom;

    @SerializedName("to")
    private String mTo;

    @SerializedName("date")
    private String mDate;

    @SerializedName("type")
    private String mType;

    /**
     * Kept as a number, not a flag: CallHistoryItem counts any value above zero as incoming.
     */
    @SerializedName("incoming")
    private Integer mIncoming;

    @SerializedName("duration")
    private Integer mDuration;

    /**
     * Cost and rate arrive as decimal text and are parsed with BigDecimal later.
     */
    @SerializedName("cost")
    private String mCost;

    @SerializedName("rate")
    private String mRate;

    /**
     * Sets every field as given; any argument may be null, since nothing here checks it.
     */
    public CallHistoryItemDto(Long id, String from, String to, String date, String type, Integer incoming, Integer duration, String cost, String rate) {
        mId = id;
        mFrom = from;
        mTo = to;
        mDate = date;
        mType = type;
        mIncoming = incoming;
        mDuration = duration;
        mCost = cost;
        mRate = rate;
    }

    public Long getId() {
        return mId;
    }

    public String getFrom() {
        return mFrom;
    }

    public String getTo() {
        return mTo;
    }

    public String getDate() {
        return mDate;
    }

    public String getType() {
        return mType;
    }

    public Integer getIncoming() {
        return mIncoming;
    }

    public Integer getDuration() {
        return mDuration;
    }

    public String getCost() {
        return mCost;
    }

    public String getRate() {
        return mRate;
    }

}
