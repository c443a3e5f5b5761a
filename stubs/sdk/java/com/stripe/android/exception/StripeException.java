// A stand-in for Stripe's payments SDK (billing is not rebuilt here): written from the app's calls only.
package com.stripe.android.exception;

import com.stripe.android.StripeError;

public class StripeException extends Exception {
    private final StripeError stripeError;

    public StripeException(StripeError stripeError, String message) {
        super(message);
        this.stripeError = stripeError;
    }

    public StripeError getStripeError() { return stripeError; }
}
