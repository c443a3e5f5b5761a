/*
 * Wraps the list of errors parsed by ActivationErrorDtoDeserializer.
 */
package com.melrono.model.user.activation.status.api

data class ActivationErrorListDto(
    val errors: List<ActivationErrorDto>
)
