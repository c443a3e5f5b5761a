/*
 * Turns an additional option from its API record into a serializable entity. The name and code
 * pass through required, while the description is copied as given and may be null.
 */
package com.melrono.model.insurance.storage;

import androidx.annotation.NonNull;

import com.melrono.model.base.BaseEntity;
import com.melrono.model.insurance.api.AdditionalOptionDto;

import java.io.Serializable;

public class AdditionalOption extends BaseEntity implements Serializable {
    private String mTitle;
    private String mDescription;
    private String mCode;

    public AdditionalOption(@NonNull AdditionalOptionDto additionalOptionDto) {
        mTitle = required(additionalOptionDto.getName());
        mDescription = additionalOptionDto.getDescription();
        mCode = required(additionalOptionDto.getCode());
    }

    public String getTitle() {
        return mTitle;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getCode() {
        return mCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        AdditionalOption that = (AdditionalOption) obj;
        // Identity rests on the code alone, so two options with the same code but different titles
        // or descriptions are equal and collide in sets and maps.
        return mCode.equals(that.mCode);
    }

    @Override
    public int hashCode() {
        return mCode.hashCode();
    }
}
