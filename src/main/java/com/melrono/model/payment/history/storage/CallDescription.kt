/*
 * Stored summary of one call, built from a CallDto.
 */
package com.melrono.model.payment.history.storage

import com.melrono.model.entities.PhoneNumber
import com.melrono.model.payment.history.api.CallDto

data class CallDescription constructor(
    val id: String,
    val from: String,
    val to: String,
    val incoming: Boolean,
    val durationSeconds: Int,
    val opponentCountryCode: String
) {

    /**
     * The DTO stores incoming as a number, and any value above zero means incoming: 1 gives true,
     * while 0 or -1 gives false.
     */
    constructor(dto: CallDto) : this(
        dto.id,
        dto.from,
        dto.to,
        dto.incoming > 0,
        dto.durationSeconds,
        dto.opponentCountryCode
    )

    /**
     * Uses the caller for incoming calls and the callee otherwise; for example, an incoming call
     * with from=A gives PhoneNumber(A, true).
     */
    val opponentPhoneNumber
        get() = if (incoming) PhoneNumber(from, true) else PhoneNumber(to, true)
}
