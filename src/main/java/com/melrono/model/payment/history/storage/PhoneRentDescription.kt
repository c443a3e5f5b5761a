/*
 * Holds one phone number rental period; the secondary constructor builds it from the API DTO,
 * wrapping the number in PhoneNumber and parsing both server date strings into LocalDateTime
 * values.
 */
package com.melrono.model.payment.history.storage

import com.melrono.model.entities.PhoneNumber
import com.melrono.model.payment.history.api.PhoneRentDto
import com.melrono.utils.DateFormatUtils.parseNewServerDate
import org.joda.time.LocalDateTime

data class PhoneRentDescription(val phoneNumber: PhoneNumber, val rentStart: LocalDateTime, val rentEnd: LocalDateTime) {

    constructor(dto: PhoneRentDto)
            : this(PhoneNumber(dto.number, true),
                   parseNewServerDate(dto.start),
                   parseNewServerDate(dto.end))
}
