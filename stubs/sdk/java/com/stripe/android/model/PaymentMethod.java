// A stand-in for Stripe's payments SDK (billing is not rebuilt here): written from the app's calls only.
package com.stripe.android.model;

public final class PaymentMethod {
    public final String id;

    public PaymentMethod(String id) { this.id = id; }
}
