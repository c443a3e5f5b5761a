// A stand-in for Stripe's payments SDK (billing is not rebuilt here): written from the app's calls only.
package com.stripe.android;

import com.stripe.android.model.StripeIntent;

public final class SetupIntentResult {
    private final StripeIntent intent;

    public SetupIntentResult(StripeIntent intent) { this.intent = intent; }

    public StripeIntent getIntent() { return intent; }
}
