/*
 * Wraps a card source string so Gson writes it under the "card_source" key.
 */
package com.melrono.model.payment.cards.api

import com.google.gson.annotations.SerializedName

class CardSourceWrapper constructor(
    @SerializedName("card_source")
    val cardSource: String
)
