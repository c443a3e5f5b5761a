/*
 * SIM card model. The DTO constructor copies fields directly, converts the provider text with
 * SimCardProvider.fromString, and throws NullPointerException when the DTO has no msisdn.
 */
package com.melrono.model.user.profile.storage

import com.melrono.model.user.profile.api.SimCardDto

data class SimCard(
    val msisdn: String,
    val callerId: String?,
    val isPostpaid: Boolean,
    val iccid: String?,
    val primaryImsi: String?,
    val simProvider: SimCardProvider?,
    val isSmsEnabled: Boolean,
    val isPhoneRentEnabled: Boolean
) {
    constructor(dto: SimCardDto) : this(
        dto.msisdn!!, dto.callerId, dto.isPostpaid, dto.iccid,
        dto.primaryImsi, SimCardProvider.fromString(dto.simProvider), dto.isSmsEnabled, dto.isPhoneRentEnabled)
}
