/*
 * Turns an area from its API record into a serializable, selectable entity. The display text
 * becomes the title, and the value string serves as its identity for equals and hashCode.
 */
package com.melrono.model.insurance.storage;

import androidx.annotation.NonNull;

import com.melrono.model.base.BaseEntity;
import com.melrono.model.insurance.api.AreaDto;

import java.io.Serializable;

public class Area extends BaseEntity implements SelectableOption, Serializable {
    /**
     * Fixed value strings that callers can compare with getValue.
     */
    public static final String WORLDWIDE = "worldwide";
    public static final String SHENGEN = "shengen";

    @SuppressWarnings("NullableProblems")
    @NonNull
    private String mTitle;
    @SuppressWarnings("NullableProblems")
    @NonNull
    private String mValue;

    public Area(@NonNull AreaDto areaDto) {
        mTitle = required(areaDto.getDisplay());
        mValue = required(areaDto.getValue());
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
        Area country = (Area) obj;
        // Only the value is compared, so two areas with the same value but different titles are
        // equal.
        return mValue.equals(country.mValue);
    }

    @Override
    public int hashCode() {
        return mValue.hashCode();
    }
}
