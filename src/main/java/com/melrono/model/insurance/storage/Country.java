/*
 * Turns a country from its API record into a serializable, selectable entity. The display text
 * becomes the title, and the value string serves as its identity for equals and hashCode.
 */
package com.melrono.model.insurance.storage;

import androidx.annotation.NonNull;

import com.melrono.model.base.BaseEntity;
import com.melrono.model.insurance.api.CountryDto;

import java.io.Serializable;

public class Country extends BaseEntity implements SelectableOption, Serializable {
    @SuppressWarnings("NullableProblems")
    @NonNull
    private String mTitle;
    @SuppressWarnings("NullableProblems")
    @NonNull
    private String mValue;

    public Country(@NonNull CountryDto countryDto) {
        mTitle = required(countryDto.getDisplay());
        mValue = required(countryDto.getValue());
    }

    @NonNull
    @Override
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public String getValue() {
        return mValue;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        Country country = (Country) obj;
        // Titles are ignored, so countries with the same value but different display text are
        // equal.
        return mValue.equals(country.mValue);
    }

    @Override
    public int hashCode() {
        return mValue.hashCode();
    }
}
