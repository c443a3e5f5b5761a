/*
 * Gson-serialized body for the balance charge call: amount travels as a string, and uniqueId is
 * sent under the idempotency_key field.
 */
package com.melrono.model.payment.manualrefill.api

import com.melrono.model.payment.PaymentMethodDto
import com.google.gson.annotations.SerializedName

data class ChargeBalanceRequest(
        @SerializedName("msisdn") val msisdn: String,
        @SerializedName("amount") val amount: String,
        @SerializedName("payment_method") val paymentMethod: PaymentMethodDto,
        @SerializedName("idempotency_key") val uniqueId: String
)
