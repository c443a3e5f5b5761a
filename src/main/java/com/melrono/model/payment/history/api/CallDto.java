/*
 * Gson-mapped record of the call attached to a payment-history item, with fields filled from the
 * JSON keys in the annotations. The constructor sets every field directly. Otherwise Gson fills
 * them by reflection, and the getters only read them back.
 */
package com.melrono.model.payment.history.api;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class CallDto {

    @SerializedName("id")
    private String mId;

    @SerializedName("from")
    private String mFrom;

    @SerializedName("to")
    private String mTo;

    /**
     * Kept as the raw int from the JSON rather than a boolean; nothing here gives meaning to
     * particular values.
     */
    @SerializedName("incoming")
    private int mIncoming;

    /**
     * The JSON key is just duration; seconds is the field's stated unit, and no conversion happens
     * here.
     */
    @SerializedName("duration")
    private int mDurationSeconds;

    @SerializedName("opponentCountry")
    private String mOpponentCountryCode;

    public CallDto(String id, String from, String to, int incoming, int duration, String opponentCountry) {
        mId = id;
        mFrom = from;
        mTo = to;
        mIncoming = incoming;
        mDurationSeconds = duration;
        mOpponentCountryCode = opponentCountry;
    }

    public String getId() { return mId; }

    public String getFrom() {
        return mFrom;
    }

    public String getTo() {
        return mTo;
    }

    public int getIncoming() {
        return mIncoming;
    }

    public int getDurationSeconds() {
        return mDurationSeconds;
    }

    public String getOpponentCountryCode() {
        return mOpponentCountryCode;
    }
}
