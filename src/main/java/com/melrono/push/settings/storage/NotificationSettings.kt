/*
 * Stored notification settings record holding an optional low-balance threshold as Money.
 */
package com.melrono.push.settings.storage

import com.melrono.model.base.BaseEntity
import com.melrono.model.payment.Money
import com.melrono.push.settings.api.NotificationSettingsDto

data class NotificationSettings(
    val id: Long,
    val lowBalanceLimit: Money?
) : BaseEntity() {

    /**
     * Records built from the API DTO always get id 1, and the limit string is parsed by
     * Money.fromString.
     */
    constructor(dto: NotificationSettingsDto) : this(
        1L,
        Money.fromString(dto.lowBalanceDto.limit)
    )

}
