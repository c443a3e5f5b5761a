package com.melrono.model.rates.storage;

import android.content.Context;

import androidx.annotation.StringRes;

import com.melrono.R;
import com.melrono.model.payment.Money;
import com.melrono.model.rates.api.RatesEntryDto;

import java.util.Locale;

/**
 * Stored rate row. Entries of a country alone (countries list, incoming rates) keep an empty
 * mCountryTo; entries of a "from → to" pair keep both codes.
 */
public class RatesEntry {
    private RatesCategory mCategory;

    private String mCountryFrom;

    private String mCountryTo;

    private Key mKey;

    private Money mValue;

    private Unit mUnit;

    private Type mType;

    public RatesEntry(RatesCategory category, String countryFrom, String countryTo, Key key, Money value, Unit unit, Type type) {
        mCategory = category;
        mCountryFrom = countryFrom;
        mCountryTo = countryTo;
        mKey = key;
        mValue = value;
        mUnit = unit;
        mType = type;
    }

    /**
     * Throws IllegalArgumentException for a key, unit or type that has no constant here.
     */
    public RatesEntry(RatesCategory category, String countryFrom, String countryTo, RatesEntryDto dto) {
        this(category, countryFrom, countryTo,
                Key.valueOf(dto.getKey().toUpperCase(Locale.US)),
                dto.getValue(),
                Unit.valueOf(dto.getUnit().toUpperCase(Locale.US)),
                // the server leaves type out for a plain value; the column is NOT NULL
                dto.getType() == null ? Type.EXACT : Type.valueOf(dto.getType().toUpperCase(Locale.US)));
    }

    public RatesEntry(RatesCategory category, String country, RatesEntryDto dto) {
        this(category, country, "", dto);
    }

    public RatesEntry(RatesCategory category, RatesEntryDto dto) {
        this(category, "", "", dto);
    }

    public RatesCategory getCategory() {
        return mCategory;
    }

    public String getCountryFrom() {
        return mCountryFrom;
    }

    public String getCountryTo() {
        return mCountryTo;
    }

    public Key getKey() {
        return mKey;
    }

    public Money getValue() {
        return mValue;
    }

    public Unit getUnit() {
        return mUnit;
    }

    public Type getType() {
        return mType;
    }

    /**
     * A JSON key is the lower-case name of its constant.
     */
    public enum Key {
        OUTGOING_VOIP,
        OUTGOING_SMS,
        OUTGOING_FROM_COUNTRY,
        OUTGOING_DRIM_FROM_COUNTRY,
        OUTGOING_MOB_TO_COUNTRY,
        OUTGOING_FIX_TO_COUNTRY,
        OUTGOING_DRIM_TO_COUNTRY,
        VOIP_MOB_TO_COUNTRY,
        VOIP_FIX_TO_COUNTRY,
        VOIP_TO_DRIMPHONE,
        OUTGOING_SMS_OVER_IP_TO_COUNTRY,
        OUTGOING_SMS_OVER_IP_TO_DRIMPHONE,
        OUTGOING_SMS_FROM_COUNTRY,
        OUTGOING_SMS_TO_COUNTRY,
        OUTGOING_SMS_TO_MELRONO,
        INCOMING,
        INTERNET,
        INTERNET_GB
    }

    /**
     * MIN and MAX mark a "from" or "up to" price; EXACT is a plain price.
     */
    public enum Type {
        MIN,
        MAX,
        EXACT
    }

    public enum Unit {
        MIN(R.string.Generic_Minute_Short),
        SMS(R.string.Generic_SMS),
        MB(R.string.Generic_Megabyte_Short),
        GB(R.string.Generic_Gigabyte_Short);

        @StringRes
        private final int mDescription;

        Unit(@StringRes int description) {
            mDescription = description;
        }

        public String getDescription(Context context) {
            return context.getString(mDescription);
        }
    }
}
