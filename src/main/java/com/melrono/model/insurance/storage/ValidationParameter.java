/*
 * Lists the named integer limits used to validate an order. Each has a key string and a default
 * value.
 */
package com.melrono.model.insurance.storage;

public enum ValidationParameter {

    MAX_MONTHS_UNTIL_POLICY_START("MaxMonthsUntilPolicyStart", 11),
    MAX_DAYS_POLICY_DURATION("MaxDaysPolicyDuration", 90),
    INSURER_MIN_AGE("InsurerMinAge", 18),
    INSURER_MAX_AGE("InsurerMaxAge", 80),
    INSURED_MAX_AGE("InsuredMaxAge", 70),
    CHILDREN_MAX_AGE("ChildrenMaxAge", 12),
    ADULT_MAX_AGE("AdultMaxAge", 60),
    MAX_CHILDREN("MaxChildren", 5),
    MAX_ADULTS("MaxAdults", 5),
    MAX_SENIORS("MaxSeniors", 5);

    private final String mKey;
    private final int mDefaultValue;

    /**
     * The key is a case-sensitive string that fromKey matches exactly.
     */
    ValidationParameter(String key, int defaultValue) {
        mKey = key;
        mDefaultValue = defaultValue;
    }

    public String getKey() {
        return mKey;
    }

    public int getDefaultValue() {
        return mDefaultValue;
    }

    /**
     * Checks all values in declaration order and returns the first one whose key matches exactly.
     * It returns null when no key matches, including when key is null, because mKey.equals(null)
     * is false.
     */
    public static ValidationParameter fromKey(String key) {
        for (ValidationParameter parameter : values()) {
            if (parameter.mKey.equals(key)) return parameter;
        }

        return null;
    }

}
