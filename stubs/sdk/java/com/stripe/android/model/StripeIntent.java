// A stand-in for Stripe's payments SDK (billing is not rebuilt here): written from the app's calls only.
package com.stripe.android.model;

public final class StripeIntent {
    public enum Status { Canceled, RequiresAction, RequiresCapture, RequiresPaymentMethod, Succeeded }

    private final String clientSecret;
    private final Status status;

    public StripeIntent(String clientSecret, Status status) {
        this.clientSecret = clientSecret;
        this.status = status;
    }

    public String getClientSecret() { return clientSecret; }

    public Status getStatus() { return status; }
}
