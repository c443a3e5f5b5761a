/*
 * Enum pairing test and live modes with their Stripe publishable key strings.
 */
package com.melrono.model.payment.stripe;

public enum StripeKey {
    TEST("pk_test_PLACEHOLDER"),
    LIVE("pk_live_PLACEHOLDER");

    private final String mKey;

    StripeKey(String key) {
        mKey = key;
    }

    public String getKey() {
        return mKey;
    }
}
