package com.melrono.model.insurance.storage;

import com.melrono.utils.PluralUtils;

import java.io.Serializable;

/**
 * Selectable day count of an annual policy. Equality uses the value alone.
 */
public class InsuranceDuration implements SelectableOption, Serializable {
    private int mValue;

    public InsuranceDuration(int value) {
        mValue = value;
    }

    public int getValue() {
        return mValue;
    }

    /**
     * The day count with its plural form, for example "30 days".
     */
    @Override
    public String getTitle() {
        return PluralUtils.getString(mValue, "Generic.Day");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        return mValue == ((InsuranceDuration) obj).mValue;
    }

    @Override
    public int hashCode() {
        return mValue;
    }
}
