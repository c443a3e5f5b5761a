/*
 * Represents a medical cover limit built from its API DTO, with a display title returned through
 * SelectableOption and a value that alone decides equality.
 */
package com.melrono.model.insurance.storage;

import com.melrono.model.base.BaseEntity;
import com.melrono.model.insurance.api.MedicineLimitDto;

import java.io.Serializable;

public class MedicineLimit extends BaseEntity implements SelectableOption, Serializable {

    private String mTitle;
    private String mValue;

    /**
     * Both fields go through required(...) before they are stored, so equals and hashCode can call
     * methods on mValue without a null check.
     */
    public MedicineLimit(MedicineLimitDto dto) {
        mTitle = required(dto.getDisplay());
        mValue = required(dto.getValue());
    }

    @Override
    public String getTitle() {
        return mTitle;
    }

    public String getValue() {
        return mValue;
    }

    /**
     * Only the value is compared, so two limits with different titles but the same value count as
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MedicineLimit limit = (MedicineLimit) o;

        return mValue.equals(limit.mValue);
    }

    @Override
    public int hashCode() {
        return mValue.hashCode();
    }

}
