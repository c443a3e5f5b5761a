/*
 * Carries the client secret from a REDIRECT response so PaymentErrorHandler can pass it to the
 * verification listener.
 */
package com.melrono.model.payment;

public class SecurityVerificationRequired extends Exception {

    private ClientSecret mClientSecret;

    public SecurityVerificationRequired(ClientSecret clientSecret) {
        mClientSecret = clientSecret;
    }

    public ClientSecret getClientSecret() {
        return mClientSecret;
    }

}
