/*
 * Holds a VPN subscription's start and end; the secondary constructor parses the DTO's two server
 * date strings into LocalDateTime values.
 */
package com.melrono.model.payment.history.storage

import com.melrono.model.payment.history.api.VpnSubscriptionDto
import com.melrono.utils.DateFormatUtils.parseNewServerDate
import org.joda.time.LocalDateTime

data class VpnDescription(val start: LocalDateTime, val end: LocalDateTime) {

    constructor(dto: VpnSubscriptionDto)
            : this(parseNewServerDate(dto.start),
                   parseNewServerDate(dto.end))
}
