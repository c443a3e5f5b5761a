/*
 * Turns a currency from its API record into a serializable, selectable entity. It carries its own
 * list of medicine limits, converted one by one from the DTO. A currency without limits is
 * rejected with InvalidCatalogException, and identity rests on the value string.
 */
package com.melrono.model.insurance.storage;

import androidx.annotation.NonNull;

import com.melrono.model.base.BaseEntity;
import com.melrono.model.insurance.api.CurrencyDto;
import com.melrono.model.insurance.api.MedicineLimitDto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Currency extends BaseEntity implements SelectableOption, Serializable {
    @SuppressWarnings("NullableProblems")
    @NonNull
    private String mTitle;
    @SuppressWarnings("NullableProblems")
    @NonNull
    private String mValue;
    @SuppressWarnings("NullableProblems")
    @NonNull
    private List<MedicineLimit> mMedicineLimits;

    public Currency(@NonNull CurrencyDto currencyDto) throws InvalidCatalogException {
        mTitle = required(currencyDto.getDisplay());
        mValue = required(currencyDto.getValue());

        // The title and value are checked first, so a record missing those fails in required
        // before the limit check runs. A null or empty limits list then throws.
        if (currencyDto.getMedicineLimits() == null || currencyDto.getMedicineLimits().size() == 0) {
            throw new InvalidCatalogException("Empty medicine limits list");
        }
        mMedicineLimits = new ArrayList<>();
        for (MedicineLimitDto medicineLimitDto : currencyDto.getMedicineLimits()) {
            mMedicineLimits.add(new MedicineLimit(medicineLimitDto));
        }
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

    @NonNull
    public List<MedicineLimit> getMedicineLimits() {
        return mMedicineLimits;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        Currency currency = (Currency) obj;
        // The medicine limits are not compared, so two currencies with the same value are equal
        // even if their limits differ.
        return mValue.equals(currency.mValue);
    }

    @Override
    public int hashCode() {
        return mValue.hashCode();
    }
}
