/*
 * Stored card record, created either field by field or from a CardDto returned by the API.
 */
package com.melrono.model.payment.cards.storage

import com.melrono.model.payment.cards.api.CardDto

data class Card constructor(
    val id: String,
    val brand: String?,
    val expirationMonth: Int?,
    val expirationYear: Int?,
    val last4Digits: String?,
    val name: String?
) {

    /**
     * Copies each CardDto field into the matching Card field, in constructor order.
     */
    constructor(dto: CardDto): this(
        dto.id,
        dto.brand,
        dto.expirationMonth,
        dto.expiratinYear,
        dto.last4Digits,
        dto.name
    )

}
