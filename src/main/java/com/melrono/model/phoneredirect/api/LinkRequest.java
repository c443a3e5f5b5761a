/*
 * Gson body for a link request, sending only the raw number under the key phoneNumber.
 */
package com.melrono.model.phoneredirect.api;

import com.google.gson.annotations.SerializedName;

public class LinkRequest {

    @SerializedName("phoneNumber")
    private String mPhoneNumber;

    public LinkRequest(String phoneNumber) {
        mPhoneNumber = phoneNumber;
    }
}
