/*
 * Body for the autorecharge endpoint that turns autorecharge off: the autorecharge field is always
 * 0, and only msisdn varies.
 */
package com.melrono.model.payment.autorefill.api;

import com.google.gson.annotations.SerializedName;

public class DisableAutorechargeRequest {
    public DisableAutorechargeRequest(String msisdn) {
        mMsisdn = msisdn;
    }

    @SerializedName("msisdn")
    private String mMsisdn;

    @SerializedName("autorecharge")
    private int mAutorecharge = 0;
}
