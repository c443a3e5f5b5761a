/*
 * Holds one SIM's identifiers and feature flags as returned by the SIM profile endpoint. Gson or
 * the constructor fills it, and it has no setters afterwards.
 */
package com.melrono.model.user.profile.api;

import com.google.gson.annotations.SerializedName;

public class SimCardDto {
    @SerializedName("callerId")
    private String mCallerId;

    @SerializedName("msisdn")
    private String mMsisdn;

    @SerializedName("iccid")
    private String mIccid;

    @SerializedName("primaryImsi")
    private String mPrimaryImsi;

    /**
     * The boolean flags default to false when their keys are missing.
     */
    @SerializedName("postpaid")
    private boolean mPostpaid;

    @SerializedName("sim_provider")
    private String mSimProvider;

    @SerializedName("sms_enabled")
    private boolean mSmsEnabled;

    /**
     * The JSON key "did_rent_enabled" is exposed as isPhoneRentEnabled.
     */
    @SerializedName("did_rent_enabled")
    private boolean mPhoneRentEnabled;

    /**
     * The parameter order differs from the field order: postpaid comes third, before iccid.
     * Several arguments share the type String, so a swapped argument still compiles.
     */
    public SimCardDto(String callerId,
                      String msisdn,
                      boolean postpaid,
                      String iccid,
                      String primaryImsi,
                      String simProvider,
                      boolean smsEnabled,
                      boolean phoneRentEnabled) {
        mCallerId = callerId;
        mMsisdn = msisdn;
        mPostpaid = postpaid;
        mIccid = iccid;
        mPrimaryImsi = primaryImsi;
        mSimProvider = simProvider;
        mSmsEnabled = smsEnabled;
        mPhoneRentEnabled = phoneRentEnabled;
    }

    public String getCallerId() {
        return mCallerId;
    }

    public String getMsisdn() {
        return mMsisdn;
    }

    public boolean isPostpaid() {
        return mPostpaid;
    }

    public String getIccid() {
        return mIccid;
    }

    public String getPrimaryImsi() {
        return mPrimaryImsi;
    }

    public String getSimProvider() {
        return mSimProvider;
    }

    public boolean isSmsEnabled() {
        return mSmsEnabled;
    }

    public boolean isPhoneRentEnabled() {
        return mPhoneRentEnabled;
    }
}
