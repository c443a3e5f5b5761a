/*
 * Gson-mapped answer to an order request: the created order's id plus an optional eSIM object,
 * with a constructor for building one by id alone.
 */
package com.melrono.model.order.api;

import com.melrono.model.esim.api.EsimDto;
import com.google.gson.annotations.SerializedName;

public class OrderResponse {

    @SerializedName("id")
    private long mOrderId;

    @SerializedName("esim")
    private EsimDto mEsim;

    /**
     * Sets only the id; the eSIM field stays null unless Gson fills it.
     */
    public OrderResponse(long orderId) {
        mOrderId = orderId;
    }

    public long getOrderId() {
        return mOrderId;
    }

    public EsimDto getEsim() {
        return mEsim;
    }
}
