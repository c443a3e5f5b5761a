/*
 * Declares the Retrofit activation endpoints; each POSTs its request as the body and completes
 * without a payload.
 */
package com.melrono.model.user.activation.api

import io.reactivex.Completable

import retrofit2.http.Body
import retrofit2.http.POST

interface ActivationApi {
    @POST("v6/passport/upload")
    fun submitNewPassport(@Body request: SubmitPassportRequest): Completable

    @POST("v3/sim/activate-first-sim")
    fun activateFirstSim(@Body entity: ActivateSimRequest): Completable
}
