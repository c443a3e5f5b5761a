/*
 * Gson-mapped country record from the countries endpoint. It carries three identifying strings and
 * two rate maps: standard rates under "rates" and eSIM rates under "esim_rates".
 * CountriesListNetworkResource turns each record into a Country row and flattens both maps into
 * RatesEntry rows tagged by category.
 */
package com.melrono.model.rates.api;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public class CountryDto {
    @SerializedName("countryCode")
    private String mCountryCode;

    @SerializedName("countryName")
    private String mCountryName;

    @SerializedName("phoneNumberCode")
    private String mPhoneNumberCode;

    @SerializedName("rates")
    private RatesEntriesListDto mRates;

    @SerializedName("esim_rates")
    private RatesEntriesListDto mEsimRates;

    public CountryDto(String countryCode, String countryName, String phoneNumberCode,
                      RatesEntriesListDto rates, RatesEntriesListDto esimRates) {
        mCountryCode = countryCode;
        mCountryName = countryName;
        mPhoneNumberCode = phoneNumberCode;
        mRates = rates;
        mEsimRates = esimRates;
    }

    public String getCountryCode() {
        return mCountryCode;
    }

    public String getCountryName() {
        return mCountryName;
    }

    public String getPhoneNumberCode() {
        return mPhoneNumberCode;
    }

    /**
     * Returns an empty list when the "rates" key was absent or null, so callers can loop over it
     * without a null check. Otherwise it returns the wrapped list as is.
     */
    public List<RatesEntryDto> getRates() {
        if (mRates == null) {
            return Collections.emptyList();
        }
        return mRates.getEntries();
    }

    /**
     * Same empty-list fallback, applied to the eSIM map.
     */
    public List<RatesEntryDto> getEsimRates() {
        if (mEsimRates == null) {
            return Collections.emptyList();
        }
        return mEsimRates.getEntries();
    }
}
