/*
 * Gson body naming the linked number by its server id under the key id.
 */
package com.melrono.model.phoneredirect.api;

import com.google.gson.annotations.SerializedName;

public class TestCallRequest {

    @SerializedName("id")
    private long mLinkedNumberId;

    public TestCallRequest(long linkedNumberId) {
        mLinkedNumberId = linkedNumberId;
    }
}
