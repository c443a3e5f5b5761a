/*
 * Declares the rented-number endpoints as Retrofit calls, each returning an RxJava Single that
 * emits one parsed response or an error.
 */
package com.melrono.model.phonerent.api

import com.melrono.model.network.responses.ListResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface RentedNumberApi {

    @GET("v6/did/subscribed")
    fun queryRentedPhoneNumbers(): Single<ListResponse<RentedNumberDto>>

    @POST("v6/did/unsubscribe")
    fun deactivateRentedNumber(@Body request: DeactivateRentedNumberRequest): Single<RentedNumberDto>

    @GET("v6/did/available")
    fun queryAvailableNumber(@Query("country") countryCode: String?): Single<AvailableRentedNumberDto>

    /**
     * The request's did and plan_id fields match AvailableRentedNumberDto's phoneNumber and a
     * plan's id.
     */
    @POST("v6/did/subscribe")
    fun buySubscription(@Body request: BuyRentedNumberSubscriptionRequest): Single<RentedNumberDto>

    @GET("v6/did/countries")
    fun queryCountries(): Single<ListResponse<RentedNumberCountryDto>>

}
