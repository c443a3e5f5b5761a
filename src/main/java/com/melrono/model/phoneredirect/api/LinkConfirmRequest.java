/*
 * Gson request body pairing the raw phone number with the SMS code, serialized under the keys
 * phoneNumber and smsCode.
 */
package com.melrono.model.phoneredirect.api;

import com.google.gson.annotations.SerializedName;

public class LinkConfirmRequest {

    @SerializedName("phoneNumber")
    private String mPhoneNumber;

    @SerializedName("smsCode")
    private String mSmsCode;

    public LinkConfirmRequest(String phoneNumber, String smsCode) {
        mPhoneNumber = phoneNumber;
        mSmsCode = smsCode;
    }
}
