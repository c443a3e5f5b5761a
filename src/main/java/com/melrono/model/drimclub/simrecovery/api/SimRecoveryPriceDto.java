/*
 * Recovery price from the server, read by Gson from "sim_price" into a string.
 */
package com.melrono.model.drimclub.simrecovery.api;

import com.google.gson.annotations.SerializedName;

public class SimRecoveryPriceDto {
    @SerializedName("sim_price")
    private String mPrice;

    public String getPrice() {
        return mPrice;
    }
}
