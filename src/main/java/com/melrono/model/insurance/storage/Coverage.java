/*
 * Turns a coverage option (the API's leisure type) into a serializable entity. It has a required
 * title and value, optional short and long descriptions, and a list of flag strings. Equality and
 * hashing use only the value.
 */
package com.melrono.model.insurance.storage;

import androidx.annotation.NonNull;

import com.melrono.model.base.BaseEntity;
import com.melrono.model.insurance.api.CoverageDto;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public class Coverage extends BaseEntity implements Serializable {
    @SuppressWarnings("NullableProblems")
    @NonNull
    private String mTitle;
    private String mShortDescription;
    private String mLongDescription;
    @SuppressWarnings("NullableProblems")
    @NonNull
    private List<String> mFlags;
    @SuppressWarnings("NullableProblems")
    @NonNull
    private String mValue;

    public Coverage(@NonNull CoverageDto coverageDto) {
        mTitle = required(coverageDto.getDisplay());
        mShortDescription = coverageDto.getShortDescription();
        mLongDescription = coverageDto.getLongDescription();
        // A null flag list becomes the shared immutable empty list, so adding to it throws
        // UnsupportedOperationException. A non-null list is kept as the same object the DTO
        // returned.
        mFlags = coverageDto.getFlags() != null ? coverageDto.getFlags() : Collections.emptyList();
        mValue = required(coverageDto.getValue());
    }

    @NonNull
    public String getTitle() {
        return mTitle;
    }

    public String getShortDescription() {
        return mShortDescription;
    }

    public String getLongDescription() {
        return mLongDescription;
    }

    @NonNull
    public List<String> getFlags() {
        return mFlags;
    }

    @NonNull
    public String getValue() {
        return mValue;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        Coverage coverage = (Coverage) obj;
        // Descriptions and flags play no part in equality, which rests on the value string alone.
        return mValue.equals(coverage.mValue);
    }

    @Override
    public int hashCode() {
        return mValue.hashCode();
    }
}
