/*
 * Quote returned by calculatePrice, holding a total cost string and a flag read from
 * IsPricePrecise.
 */
package com.melrono.model.insurance.api;

import com.google.gson.annotations.SerializedName;

public class PolicyPriceDto {

    /**
     * Named final here but read from the IsPricePrecise key, and false when that key is missing.
     */
    @SerializedName("IsPricePrecise")
    private boolean mPriceFinal;

    @SerializedName("TotalCost")
    private String mPrice;

    public PolicyPriceDto(boolean priceFinal, String price) {
        this.mPriceFinal = priceFinal;
        this.mPrice = price;
    }

    public boolean isPriceFinal() {
        return mPriceFinal;
    }

    public String getPrice() {
        return mPrice;
    }

}
