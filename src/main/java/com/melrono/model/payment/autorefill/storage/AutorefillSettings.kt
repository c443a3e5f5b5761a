/*
 * Holds autorefill settings as a Serializable record, which can be built empty, as a copy of
 * another record, or from the network DTO.
 */
package com.melrono.model.payment.autorefill.storage

import com.melrono.model.payment.Money
import com.melrono.model.payment.autorefill.api.AutorefillSettingsDto
import java.io.Serializable

data class AutorefillSettings(
    var id: Int,
    var isAutorechargeEnabled: Boolean,
    var autorechargeAmount: Money?,
    var autorechargeLimit: Money?,
    var cardId: String?
) : Serializable {

    constructor() : this(0, false, null, null, null)

    /**
     * The copy refers to the same Money instances as the original rather than cloning them.
     */
    constructor(copy: AutorefillSettings) : this(
        copy.id,
        copy.isAutorechargeEnabled,
        copy.autorechargeAmount,
        copy.autorechargeLimit,
        copy.cardId
    )

    /**
     * The id starts at 0, and any positive autorecharge flag counts as enabled: 2 gives true,
     * while 0 or a negative value gives false.
     */
    constructor(dto: AutorefillSettingsDto) : this(
        0,
        dto.autorecharge > 0,
        Money.fromString(dto.amount),
        Money.fromString(dto.limit),
        dto.cardId
    )
}
