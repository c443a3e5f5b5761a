/*
 * Server result of a SIM recovery order; Gson fills the order id from the JSON field "id".
 */
package com.melrono.model.drimclub.simrecovery.api;

import com.google.gson.annotations.SerializedName;

public class RecoverSimResponse {
    @SerializedName("id")
    private long mOrderId;

    public RecoverSimResponse(long orderId) {
        mOrderId = orderId;
    }

    public long getOrderId() {
        return mOrderId;
    }
}
