/*
 * Gson-mapped response item that pairs the "prefix" string with its "rates" map. CallCost later
 * picks the VoIP and SMS prices out of that map.
 */
package com.melrono.model.rates.api;

import com.google.gson.annotations.SerializedName;

public class CallCostDto {
    @SerializedName("prefix")
    private String mPrefix;

    @SerializedName("rates")
    private RatesEntriesListDto mRates;

    public CallCostDto(String prefix, RatesEntriesListDto rates) {
        mPrefix = prefix;
        mRates = rates;
    }

    public String getPrefix() {
        return mPrefix;
    }

    public RatesEntriesListDto getRates() {
        return mRates;
    }
}
