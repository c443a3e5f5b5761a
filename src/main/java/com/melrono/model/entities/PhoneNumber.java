/*
 * Wraps a phone number string with its separators stripped, together with a number built from its
 * digits and a type category. Each constructor strips separators with PhoneNumberUtils, then may
 * add a leading plus or map a raw type code, and recomputes the long value after that change.
 * Equality and hashing use only the stripped string, so two instances with different types but the
 * same string are equal.
 */
package com.melrono.model.entities;

import android.os.Build;
import android.telephony.PhoneNumberUtils;

import com.melrono.utils.LocaleUtils;

import java.io.Serializable;

public class PhoneNumber implements Serializable {

    /**
     * Matches only an optional leading plus followed by seven or more ASCII digits, with nothing
     * else: "+1234567" passes, but "123-4567" fails because separators are not allowed.
     */
    public static boolean isPhoneNumber(String text) {
        return text.matches("\\+?[0-9]{7,}");
    }

    public PhoneNumber(String rawNumber) {
        mRawNumber = PhoneNumberUtils.stripSeparators(rawNumber);
        mType = Type.OTHER;
        calculateLongValue();
    }
    
    public PhoneNumber(String rawNumber, boolean keepPlus) {
        this(rawNumber);
        // A plus is added only when asked for and not already present. The recomputed long value
        // does not change, because digit filtering drops the plus.
        if (keepPlus && !mRawNumber.startsWith("+")) {
            mRawNumber = "+" + mRawNumber;
        }
        calculateLongValue();
    }

    public PhoneNumber(String rawNumber, int rawType) {
        this(rawNumber);
        // The raw code is mapped by Type.fromRawValue, so any unrecognised code becomes OTHER.
        mType = Type.fromRawValue(rawType);
        calculateLongValue();
    }

    /**
     * Parses only the digits. When there are no digits, or too many digits to fit in a long (for
     * example 20), parsing throws and the value falls back to 0.
     */
    private void calculateLongValue() {
        try {
            mLongValue = Long.parseLong(mRawNumber.replaceAll("[^0-9]", ""), 10);
        } catch (Exception ex) {
            mLongValue = 0L;
        }
    }
    
    public String getRawNumber() {
        return mRawNumber;
    }

    public String getNumberDigits() {
        if (mRawNumber.startsWith("+")) {
            return mRawNumber.substring(1);
        } else {
            return mRawNumber;
        }
    }

    public String getDecoratedNumber() {
        // From Lollipop on, the number is formatted for the selected locale's country code. Older
        // devices use the one-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return PhoneNumberUtils.formatNumber(mRawNumber,
                    LocaleUtils.getSelectedLocaleOrDefault().getCountry());
        } else {
            return PhoneNumberUtils.formatNumber(mRawNumber);
        }
    }

    public String getStrippedNumber() {
        return mRawNumber.replaceAll("[^0-9]", "");
    }

    public long getAsLong() {
        return mLongValue;
    }

    public Type getType() {
        return mType;
    }
    
    @Override
    public String toString() {
        return getRawNumber();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PhoneNumber that = (PhoneNumber) o;
        // "+123…" and "123…" are not equal here, because the plus stays part of the compared
        // string.
        return mRawNumber.equals(that.mRawNumber);
    }

    @Override
    public int hashCode() {
        return mRawNumber.hashCode();
    }

    private String mRawNumber;
    private long mLongValue;
    private Type mType;
    
    public enum Type {
        MOBILE(2),
        HOME(1),
        WORK(3),
        OTHER(-1);

        Type(int rawValue) {
            mRawValue = rawValue;
        }
        
        /**
         * Linear search over the constants. Codes with no match, such as 7, fall back to OTHER,
         * the same as -1.
         */
        public static Type fromRawValue(int rawValue) {
            for (Type type : values()) {
                if (type.mRawValue == rawValue)
                    return type;
            }
            
            return OTHER;
        }
        
        private int mRawValue;
    }
    
}
