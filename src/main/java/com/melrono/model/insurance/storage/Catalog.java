/*
 * Builds the insurance catalog from its API record and a reference Moscow time. The constructor
 * converts areas, countries, trip durations, currencies, coverages and additional options in that
 * order. The first list that is null or empty stops construction with InvalidCatalogException.
 * Validation parameters are resolved per enum constant, falling back to that constant's default.
 * Moscow time is tracked by storing a base time with the local wall-clock instant it was taken,
 * and later calls add the elapsed time to that base.
 */
package com.melrono.model.insurance.storage;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.melrono.model.base.BaseEntity;
import com.melrono.model.insurance.api.AdditionalOptionDto;
import com.melrono.model.insurance.api.AreaDto;
import com.melrono.model.insurance.api.CatalogDto;
import com.melrono.model.insurance.api.CountryDto;
import com.melrono.model.insurance.api.CoverageDto;
import com.melrono.model.insurance.api.CurrencyDto;
import com.melrono.model.insurance.api.ValidationDto;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;

import org.joda.time.Duration;
import org.joda.time.LocalDateTime;

public class Catalog extends BaseEntity {
    @SuppressWarnings("NullableProblems")
    @NonNull
    private List<Area> mAreas;
    @SuppressWarnings("NullableProblems")
    @NonNull
    private List<Country> mCountries;
    @SuppressWarnings("NullableProblems")
    @NonNull
    private List<InsuranceDuration> mMaxDays;
    @SuppressWarnings("NullableProblems")
    @NonNull
    private List<Currency> mCurrencies;
    @SuppressWarnings("NullableProblems")
    @NonNull
    private List<Coverage> mCoverages;
    @SuppressWarnings("NullableProblems")
    @NonNull
    private List<AdditionalOption> mAdditionalOptions;
    @SuppressWarnings("NullableProblems")
    @NonNull
    private EnumMap<ValidationParameter, Integer> mValidationParameters;
    @SuppressWarnings("NullableProblems")
    @NonNull
    private LocalDateTime mBaseMoscowTime;
    /**
     * Wall-clock milliseconds recorded when mBaseMoscowTime was captured, used by getMoscowTime to
     * measure elapsed time.
     */
    private long mBaseMoscowTimeFixInstant;

    public Catalog(@NonNull CatalogDto catalogDto, @NonNull LocalDateTime baseMoscowTime) throws InvalidCatalogException {
        if (catalogDto.getAreas() == null || catalogDto.getAreas().size() == 0) {
            throw new InvalidCatalogException("Empty areas list");
        }
        mAreas = new ArrayList<>();
        for (AreaDto areaDto : catalogDto.getAreas()) {
            mAreas.add(new Area(areaDto));
        }

        if (catalogDto.getCountries() == null || catalogDto.getCountries().size() == 0) {
            throw new InvalidCatalogException("Empty countries list");
        }
        mCountries = new ArrayList<>();
        for (CountryDto countryDto : catalogDto.getCountries()) {
            mCountries.add(new Country(countryDto));
        }

        // The trip durations arrive as plain integers, and each one is wrapped in an
        // InsuranceDuration in the same order.
        if (catalogDto.getTripDurations() == null || catalogDto.getTripDurations().size() == 0) {
            throw new InvalidCatalogException("Empty max days");
        }
        mMaxDays = new ArrayList<>();
        for (Integer tripDuration : catalogDto.getTripDurations()) {
            mMaxDays.add(new InsuranceDuration(tripDuration));
        }

        if (catalogDto.getCurrencies() == null || catalogDto.getCurrencies().size() == 0) {
            throw new InvalidCatalogException("Empty currencies list");
        }
        mCurrencies = new ArrayList<>();
        for (CurrencyDto currencyDto : catalogDto.getCurrencies()) {
            // The Currency constructor can itself throw InvalidCatalogException when a currency
            // lacks medicine limits, and that exception propagates out of this constructor.
            mCurrencies.add(new Currency(currencyDto));
        }

        if (catalogDto.getLeisureTypes() == null || catalogDto.getLeisureTypes().size() == 0) {
            throw new InvalidCatalogException("Empty coverage list");
        }
        mCoverages = new ArrayList<>();
        for (CoverageDto coverageDto : catalogDto.getLeisureTypes()) {
            mCoverages.add(new Coverage(coverageDto));
        }

        if (catalogDto.getAdditionalOptions() == null || catalogDto.getAdditionalOptions().size() == 0) {
            throw new InvalidCatalogException("Empty additional options list");
        }
        mAdditionalOptions = new ArrayList<>();
        for (AdditionalOptionDto additionalOptionDto : catalogDto.getAdditionalOptions()) {
            mAdditionalOptions.add(new AdditionalOption(additionalOptionDto));
        }

        // Only null is rejected here. An empty list is allowed, and every parameter then takes its
        // default.
        if (catalogDto.getValidationParameters() == null) {
            throw new InvalidCatalogException("Null validation parameters");
        }
        mValidationParameters = new EnumMap<>(ValidationParameter.class);
        ValidationDto tmp;
        // For each enum constant, this does a linear search of the API list by name. The first
        // match wins and later duplicates are ignored. For example, with entries named by the keys
        // of only two constants, those two get their API values and all the others get defaults,
        // so the map ends with an entry for every constant.
        for (ValidationParameter validationParameter : ValidationParameter.values()) {
            tmp = null;
            for (ValidationDto validationDto : catalogDto.getValidationParameters()) {
                if (TextUtils.equals(validationDto.getName(), validationParameter.getKey())) {
                    tmp = validationDto;
                    break;
                }
            }
            if (tmp == null) {
                mValidationParameters.put(validationParameter, validationParameter.getDefaultValue());
            } else {
                // A matching entry whose value is null is not defaulted and goes through required
                // instead.
                mValidationParameters.put(validationParameter, required(tmp.getValue()));
            }
        }

        mBaseMoscowTime = baseMoscowTime;
        mBaseMoscowTimeFixInstant = System.currentTimeMillis();
    }

    @NonNull
    public List<Area> getAreas() {
        return mAreas;
    }

    @NonNull
    public List<Country> getCountries() {
        return mCountries;
    }

    @NonNull
    public List<InsuranceDuration> getMaxDays() {
        return mMaxDays;
    }

    @NonNull
    public List<Currency> getCurrencies() {
        return mCurrencies;
    }

    @NonNull
    public List<Coverage> getCoverages() {
        return mCoverages;
    }

    @NonNull
    public List<AdditionalOption> getAdditionalOptions() {
        return mAdditionalOptions;
    }

    /**
     * The value is unboxed from the map, which the constructor filled for every constant.
     */
    public int getValidationParameter(@NonNull ValidationParameter parameter) {
        return mValidationParameters.get(parameter);
    }

    /**
     * Adds the wall-clock time elapsed since construction to the base time. For example, with a
     * base of 12:00:00 and 90,000 ms elapsed, the result is 12:01:30. If the device clock moved
     * backwards, the negative delta is clamped to 0 and the base time is returned unchanged.
     */
    public LocalDateTime getMoscowTime() {
        long delta = Math.max(0, System.currentTimeMillis() - mBaseMoscowTimeFixInstant);
        return mBaseMoscowTime.plus(new Duration(delta));
    }
}
