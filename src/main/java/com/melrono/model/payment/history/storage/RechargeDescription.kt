/*
 * Holds a recharge's id and optional card brand and last digits, copied directly from a
 * RechargeDto.
 */
package com.melrono.model.payment.history.storage

import com.melrono.model.payment.history.api.RechargeDto

data class RechargeDescription(
        val id: String,
        val cardBrand: String?,
        val cardLast4: String?)
{

    constructor(dto: RechargeDto)
            : this(dto.id, dto.cardBrand, dto.cardLast4)
}
