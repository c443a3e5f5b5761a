// A stand-in for Stripe's payments SDK (billing is not rebuilt here): written from the app's calls only.
package com.stripe.android;

import android.content.Context;

public final class PaymentConfiguration {
    private static volatile String publishableKey;

    private PaymentConfiguration() {}

    public static void init(Context context, String key) { publishableKey = key; }
}
