/*
 * Create-policy request body made of the full order built by the superclass plus a payment method
 * and an idempotency key. Gson serializes these alongside the inherited fields.
 */
package com.melrono.model.insurance.api;

import com.melrono.model.insurance.storage.InsuranceOrder;
import com.melrono.model.payment.PaymentMethodDto;
import com.google.gson.annotations.SerializedName;

public class InsuranceOrderRequest extends InsuranceOrderDto {

    @SerializedName("payment_method")
    private PaymentMethodDto mPaymentMethod;

    /**
     * Supplied by the caller so that a retried order can be recognised as the same request.
     */
    @SerializedName("idempotency_key")
    private String mIdempotencyKey;

    public InsuranceOrderRequest(InsuranceOrder order, String paymentMethodId, String idempotencyKey, boolean saveCard) {

        super(order);

        mPaymentMethod = new PaymentMethodDto(paymentMethodId, saveCard);
        mIdempotencyKey = idempotencyKey;

    }

}
