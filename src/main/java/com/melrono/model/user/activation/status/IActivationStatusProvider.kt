/*
 * Contract for keeping and observing activation errors. Lists can be replaced from local errors or
 * from a server DTO. Single errors can be cleared by id or by field, and a reset drops them all.
 */
package com.melrono.model.user.activation.status

import com.melrono.model.user.activation.status.api.ActivationErrorListDto
import com.melrono.model.user.activation.status.storage.ActivationError
import com.melrono.model.user.activation.status.storage.ActivationField

import io.reactivex.Completable
import io.reactivex.Observable

interface IActivationStatusProvider {
    fun activationErrorsObserver(): Observable<List<ActivationError>>
    /**
     * Called with no argument, it replaces the stored errors with none.
     */
    fun setActivationErrors(errors: List<ActivationError> = emptyList()) : Completable
    fun setServerActivationErrors(errorsDto: ActivationErrorListDto) : Completable
    fun clearActivationError(error: ActivationError) : Completable
    fun clearActivationError(field: ActivationField) : Completable
    fun resetActivationErrors()
}
