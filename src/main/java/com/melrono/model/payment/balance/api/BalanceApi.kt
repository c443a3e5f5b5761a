/*
 * Retrofit endpoint that fetches the balance of one phone number, passed as the msisdn query
 * parameter.
 */
package com.melrono.model.payment.balance.api

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface BalanceApi {

    @GET("v3/sim/profile-balance")
    fun getBalance(@Query("msisdn") msisdn: String): Single<BalanceDto>
}
