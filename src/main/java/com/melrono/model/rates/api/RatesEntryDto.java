/*
 * One rate as parsed from JSON: the key naming the rate, its Money amount, a unit string and a
 * type that may be null. CallCost and RatesEntry are built from it.
 */
package com.melrono.model.rates.api;

import com.melrono.model.payment.Money;

public class RatesEntryDto {
    private String mKey;
    private Money mValue;
    private String mUnit;
    private String mType;

    public RatesEntryDto(String key, Money value, String unit, String type) {
        mKey = key;
        mValue = value;
        mUnit = unit;
        mType = type;
    }

    public String getKey() {
        return mKey;
    }

    public Money getValue() {
        return mValue;
    }

    public String getUnit() {
        return mUnit;
    }

    public String getType() {
        return mType;
    }
}
