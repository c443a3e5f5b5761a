/*
 * Holds a referrer link and the rewards for the referrer and the invited user. It can be built
 * from an API response, where both amounts become EURO Money.
 */
package com.melrono.model.promo.storage

import com.melrono.model.payment.Money
import com.melrono.model.promo.api.ReferrerLinkResponse
import java.math.BigDecimal

data class ReferrerLink(
    val id: Long,
    val link: String,
    val referrerReward: Money,
    val referralReward: Money,
    val referrerType: ReferrerLinkType
) {
    /**
     * The id is fixed at 0 here, and an unknown type code falls back to INVITE through fromValue.
     */
    constructor(dto: ReferrerLinkResponse) : this(
        id = 0,
        link = dto.link,
        referrerReward = Money(BigDecimal(dto.remunerationMainUser), Money.Currency.EURO),
        referralReward = Money(BigDecimal(dto.remunerationInviteUser), Money.Currency.EURO),
        referrerType = ReferrerLinkType.fromValue(dto.referrerType)
    )
}
