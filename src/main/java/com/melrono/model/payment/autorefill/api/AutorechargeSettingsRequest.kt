/*
 * Builds the JSON body for saving autorecharge settings, using Gson field names. The secondary
 * constructor turns stored AutorefillSettings into wire form and delegates to the primary one.
 */
package com.melrono.model.payment.autorefill.api

import com.melrono.model.payment.PaymentMethodDto
import com.melrono.model.payment.autorefill.storage.AutorefillSettings
import com.google.gson.annotations.SerializedName

class AutorechargeSettingsRequest {

    @SerializedName("msisdn")
    private val msisdn: String

    /**
     * Sent as the number 1 when enabled and 0 otherwise, not as a boolean.
     */
    @SerializedName("autorecharge")
    private val autorecharge: Int

    @SerializedName("amount")
    private val amount: String

    @SerializedName("limit")
    private val limit: String

    @SerializedName("idempotency_key")
    private val idempotencyKey: String

    @SerializedName("payment_method")
    val paymentMethod: PaymentMethodDto

    constructor(
        msisdn: String,
        autorecharge: Int,
        amount: String,
        limit: String,
        idempotencyKey: String,
        paymentMethod: PaymentMethodDto) {

        this.msisdn = msisdn
        this.autorecharge = autorecharge
        this.amount = amount
        this.limit = limit
        this.idempotencyKey = idempotencyKey
        this.paymentMethod = paymentMethod
    }

    constructor(
        msisdn: String,
        settings: AutorefillSettings,
        idempotencyKey: String,
        paymentMethodId: String,
        saveCard: Boolean) : this(
        msisdn,
        if (settings.isAutorechargeEnabled) 1 else 0,
        settings.autorechargeAmount!!.getStringValue(0, 2),
        settings.autorechargeLimit!!.getStringValue(0, 2),
        idempotencyKey,
        PaymentMethodDto(paymentMethodId, saveCard)
    )
}
