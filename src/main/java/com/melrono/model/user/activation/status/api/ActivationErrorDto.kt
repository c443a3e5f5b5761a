/*
 * Holds one activation error as received from the server.
 */
package com.melrono.model.user.activation.status.api

data class ActivationErrorDto(
    val step: String,
    val field: String?,
    val message: String
)
