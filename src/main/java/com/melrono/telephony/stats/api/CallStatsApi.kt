/*
 * Declares a Retrofit endpoint that posts call statistics and emits the raw JSON reply.
 */
package com.melrono.telephony.stats.api

import com.google.gson.JsonElement
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface CallStatsApi {

    @POST("v3/voip/incoming-stat")
    fun logCallStats(@Body request: CallStatsRequest): Single<JsonElement>
}
