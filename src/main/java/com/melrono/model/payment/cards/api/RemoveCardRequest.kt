/*
 * Request body for removing a saved card, which Gson writes as a nested payment_method object with
 * an idempotency key.
 */
package com.melrono.model.payment.cards.api

import com.melrono.utils.IdempotencyKey
import com.google.gson.annotations.SerializedName

class RemoveCardRequest constructor(
    @SerializedName("payment_method")
    val paymentMethod: CardSourceWrapper,
    @SerializedName("idempotency_key")
    val idempotencyKey: String
) {

    /**
     * Builds a new IdempotencyKey for each request created this way and sends only its key string.
     */
    constructor(cardSource: String)
            : this(CardSourceWrapper(cardSource), IdempotencyKey().key)

}
