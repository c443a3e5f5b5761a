/*
 * Gson-mapped server reply to a payment request, carrying the status text, an optional message, an
 * optional client secret and a typed payload.
 */
package com.melrono.model.payment;

import com.google.gson.annotations.SerializedName;

public class PaymentResponse<Data> {

    @SerializedName("status")
    private String mStatus;

    @SerializedName("message")
    private String mMessage;

    @SerializedName("client_secret")
    private ClientSecretDto mClientSecret;

    /**
     * The payload is filled from whichever of data, balance, order or policy the JSON carries.
     */
    @SerializedName(value = "data", alternate = {"balance", "order", "policy"})
    private Data mData;

    public PaymentResponse(String status, String message, ClientSecretDto clientSecret, Data data) {
        mStatus = status;
        mMessage = message;
        mClientSecret = clientSecret;
        mData = data;
    }

    public PaymentResponse(String status, String message, Data data) {
        mStatus = status;
        mMessage = message;
        mData = data;
    }

    public String getStatus() {
        return mStatus;
    }

    public String getMessage() {
        return mMessage;
    }

    /**
     * Builds a new ClientSecret on each call from the stored object, so client_secret must be
     * present; PaymentOperation calls this only for REDIRECT responses.
     */
    public ClientSecret getClientSecret() {
        return new ClientSecret(mClientSecret.getValue());
    }

    public Data getData() {
        return mData;
    }

}
