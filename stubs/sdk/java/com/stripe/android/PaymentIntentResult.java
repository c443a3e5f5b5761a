// A stand-in for Stripe's payments SDK (billing is not rebuilt here): written from the app's calls only.
package com.stripe.android;

import com.stripe.android.model.StripeIntent;

public final class PaymentIntentResult {
    private final StripeIntent intent;

    public PaymentIntentResult(StripeIntent intent) { this.intent = intent; }

    public StripeIntent getIntent() { return intent; }
}
