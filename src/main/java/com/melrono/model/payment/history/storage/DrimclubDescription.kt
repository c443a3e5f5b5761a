/*
 * Stored start and end of a Drimclub period, parsed from the DTO's date strings.
 */
package com.melrono.model.payment.history.storage

import com.melrono.model.payment.history.api.DrimclubDto
import com.melrono.utils.DateFormatUtils

import org.joda.time.LocalDateTime

data class DrimclubDescription constructor(
    val start: LocalDateTime,
    val end: LocalDateTime
) {

    /**
     * Both strings are parsed here with the same DateFormatUtils parser.
     */
    constructor(dto: DrimclubDto) : this(
        DateFormatUtils.parseNewServerDate(dto.start),
        DateFormatUtils.parseNewServerDate(dto.end)
    )
}
