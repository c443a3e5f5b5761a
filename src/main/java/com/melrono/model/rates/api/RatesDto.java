/*
 * Gson-mapped rates response holding a standard rate map and an eSIM rate map. Each getter falls
 * back to an empty list when Gson left its wrapper field null.
 */
package com.melrono.model.rates.api;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public class RatesDto {
    @SerializedName("rates")
    private RatesEntriesListDto mRatesEntries;

    @SerializedName("esim_rates")
    private RatesEntriesListDto mEsimRatesEntries;

    /**
     * Objects built through this constructor always have both wrappers set, so the null fallbacks
     * only matter for instances Gson creates. The wrapped lists themselves may still be null.
     */
    public RatesDto(List<RatesEntryDto> ratesEntries, List<RatesEntryDto> esimRatesEntries) {
        mRatesEntries = new RatesEntriesListDto(ratesEntries);
        mEsimRatesEntries = new RatesEntriesListDto(esimRatesEntries);
    }

    public List<RatesEntryDto> getRatesEntries() {
        if (mRatesEntries == null) {
            return Collections.emptyList();
        }
        return mRatesEntries.getEntries();
    }

    public List<RatesEntryDto> getEsimRatesEntries() {
        if (mEsimRatesEntries == null) {
            return Collections.emptyList();
        }
        return mEsimRatesEntries.getEntries();
    }
}
