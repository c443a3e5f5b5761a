/*
 * Stored activation error tied to a step and optionally a field, built either locally or from a
 * server DTO.
 */
package com.melrono.model.user.activation.status.storage

import com.melrono.model.user.activation.status.api.ActivationErrorDto

data class ActivationError(

    public var id: Long,
    val isCreatedByServer: Boolean,
    val step: ActivationStep,
    val field: ActivationField?,
    val message: String?
) {

    /**
     * Local error for a field; its step comes from field.step, so PUK gives SIM_CARD.
     */
    constructor(
        field: ActivationField,
        message: String? = null
    ) : this(
        id = 0,
        isCreatedByServer = false,
        step = field.step,
        field = field,
        message = message
    )

    constructor(
        step: ActivationStep,
        message: String
    ) : this(
        id = 0,
        isCreatedByServer = false,
        step = step,
        field = null,
        message = message
    )

    /**
     * An unknown or blank step key throws at the !!, while an unknown field key only leaves field
     * null.
     */
    constructor(
        dto: ActivationErrorDto
    ) : this(
        id = 0,
        isCreatedByServer = true,
        step = ActivationStep.fromKey(dto.step)!!,
        field = ActivationField.fromKey(dto.field),
        message = dto.message
    )
}
