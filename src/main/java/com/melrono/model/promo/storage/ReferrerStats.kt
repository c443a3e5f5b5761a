/*
 * Holds one period's hit, install and SIM order counts with euro earnings. It is built from a
 * statistics DTO that carries no period, so the caller names it.
 */
package com.melrono.model.promo.storage

import com.melrono.model.payment.Money
import com.melrono.model.promo.api.ReferrerStatisticsItem
import java.math.BigDecimal

data class ReferrerStats(
    val period: ReferrerStatsPeriod,
    val hits: Int,
    val installs: Int,
    val simOrders: Int,
    val earnings: Money
) {
    /**
     * Earnings are always wrapped as EURO, whatever the DTO holds.
     */
    constructor(period: ReferrerStatsPeriod, dto: ReferrerStatisticsItem) : this(
        period = period,
        hits = dto.hits,
        installs = dto.installs,
        simOrders = dto.simOrders,
        earnings = Money(BigDecimal(dto.sumRemunerations), Money.Currency.EURO)
    )
}
