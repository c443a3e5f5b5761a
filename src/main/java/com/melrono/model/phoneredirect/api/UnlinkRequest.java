/*
 * Gson body for unlinking, identifying the number by its raw string under phoneNumber.
 */
package com.melrono.model.phoneredirect.api;

import com.google.gson.annotations.SerializedName;

public class UnlinkRequest {

    @SerializedName("phoneNumber")
    private String mPhoneNumber;

    public UnlinkRequest(String phoneNumber) {
        mPhoneNumber = phoneNumber;
    }
}
