/*
 * Retrofit endpoint that posts a ChargeBalanceRequest and emits one PaymentResponse wrapping
 * ChargeBalanceResponse through an RxJava Single.
 */
package com.melrono.model.payment.manualrefill.api

import com.melrono.model.payment.PaymentResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

interface ManualRefillApi {

    @POST("v7/sim/profile-balance")
    fun chargeBalance(@Body request: ChargeBalanceRequest): Single<PaymentResponse<ChargeBalanceResponse>>
}
