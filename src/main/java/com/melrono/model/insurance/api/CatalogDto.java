/*
 * Reference catalog returned by the catalog endpoint, with one list for each selectable order
 * parameter. Gson fills each private list from the matching JSON key. The getters return the same
 * list references without copying, so changing a returned list changes the catalog. A key missing
 * from the response leaves its list null, so callers need a null check before iterating.
 */
package com.melrono.model.insurance.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CatalogDto {

    @SerializedName("Area")
    private List<AreaDto> mAreas;

    @SerializedName("Country")
    private List<CountryDto> mCountries;

    /**
     * Plain day counts rather than catalog entries, so no Display text comes with them.
     */
    @SerializedName("TripDayCount")
    private List<Integer> mTripDurations;

    /**
     * Each currency carries its own list of medicine limits, so the limits on offer depend on
     * which currency is chosen.
     */
    @SerializedName("Currency")
    private List<CurrencyDto> mCurrencies;

    /**
     * Coverage options arrive under the LeisureType key, the same key InsuranceOrderDto uses for
     * the chosen coverage.
     */
    @SerializedName("LeisureType")
    private List<CoverageDto> mLeisureTypes;

    @SerializedName("AdditionalOptions")
    private List<AdditionalOptionDto> mAdditionalOptions;

    @SerializedName("Validation")
    private List<ValidationDto> mValidationParameters;

    public CatalogDto(List<AreaDto> areas, List<CountryDto> countries, List<Integer> tripDurations,
                      List<CurrencyDto> currencies, List<CoverageDto> leisureTypes,
                      List<AdditionalOptionDto> additionalOptions, List<ValidationDto> validationParameters) {
        this.mAreas = areas;
        this.mCountries = countries;
        this.mTripDurations = tripDurations;
        this.mCurrencies = currencies;
        this.mLeisureTypes = leisureTypes;
        this.mAdditionalOptions = additionalOptions;
        this.mValidationParameters = validationParameters;
    }

    public List<AreaDto> getAreas() {
        return mAreas;
    }

    public List<CountryDto> getCountries() {
        return mCountries;
    }

    public List<Integer> getTripDurations() {
        return mTripDurations;
    }

    public List<CurrencyDto> getCurrencies() {
        return mCurrencies;
    }

    public List<CoverageDto> getLeisureTypes() {
        return mLeisureTypes;
    }

    public List<AdditionalOptionDto> getAdditionalOptions() {
        return mAdditionalOptions;
    }

    public List<ValidationDto> getValidationParameters() {
        return mValidationParameters;
    }

}
