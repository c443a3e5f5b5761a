/*
 * Result of a created policy, carried inside PaymentResponse: the policy number, price and
 * cashback, all unparsed strings set only by Gson.
 */
package com.melrono.model.insurance.api;

import com.google.gson.annotations.SerializedName;

public class InsuranceOrderResponse {

    @SerializedName("number")
    private String mPolicyNumber;

    /**
     * Amounts stay strings, so any arithmetic on them needs explicit parsing first.
     */
    @SerializedName("price")
    private String mPrice;

    @SerializedName("cashback")
    private String mCashback;

    public String getPolicyNumber() {
        return mPolicyNumber;
    }

    public String getPrice() {
        return mPrice;
    }

    public String getCashback() {
        return mCashback;
    }

}
