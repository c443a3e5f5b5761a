/*
 * Implements ActivationApi without any network call: activating a SIM logs the request and
 * completes after one second.
 */
package com.melrono.model.user.activation.api

import io.reactivex.Completable

import java.util.concurrent.TimeUnit

import timber.log.Timber

class FakeActivationApi : ActivationApi {
    override fun submitNewPassport(request: SubmitPassportRequest): Completable {
        TODO("not implemented")
    }
    override fun activateFirstSim(entity: ActivateSimRequest): Completable = Completable
        .fromAction {
            Timber.d("Activation request: $entity")
        }
        .andThen(Completable.timer(1, TimeUnit.SECONDS))
}
