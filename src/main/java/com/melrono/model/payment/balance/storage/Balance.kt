/*
 * Room entity for the one cached balance row. Both secondary constructors use id DEFAULT_ID, so
 * saving with REPLACE overwrites that row instead of adding another.
 */
package com.melrono.model.payment.balance.storage

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.melrono.model.payment.Money
import com.melrono.model.payment.balance.api.BalanceDto

@Entity
data class Balance(
        @PrimaryKey
        val id: Long,

        @Embedded
        val amount: Money?,

        val isPostpaid: Boolean
) {

    companion object {

        private const val DEFAULT_ID = 1L
    }

    /**
     * Пустой конструктор: создаёт баланс с идентификатором по умолчанию, чтобы хранить единственный баланс.
     */
    constructor() : this(DEFAULT_ID, null, false)

    /**
     * Only the amount and the postpaid flag are kept; the DTO's currency and timestamp are not
     * stored.
     */
    constructor(dto: BalanceDto) : this(DEFAULT_ID, Money(dto.balance), dto.isPostpaid)
}
