/*
 * Storage contract for activation errors: delete all, by origin, by field or by id; read all; save
 * a list.
 */
package com.melrono.model.user.activation.status.storage

interface ActivationStatusDao {
    fun deleteActivationErrors()

    fun deleteActivationErrors(createdByServer: Boolean)

    fun deleteActivationError(field: ActivationField)

    fun deleteActivationError(id: Long)

    fun getActivationErrors(): List<ActivationError>

    fun saveActivationErrors(activationError: List<ActivationError>)
}
