/*
 * Wraps a RentedNumberApi and forwards each of its five calls unchanged, returning the wrapped
 * Single as is. It holds no state and never alters arguments or results, so errors, timing and
 * threading all come from realApi.
 */
package com.melrono.model.phonerent.api

import com.melrono.model.network.responses.ListResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * RentedNumberApi implementation for the fake flavour. Delegates every call to the real API.
 */
class FakeRentedNumbersApi(val realApi: RentedNumberApi) : RentedNumberApi {
    /**
     * These route annotations repeat the paths declared on RentedNumberApi.
     */
    @POST("v6/did/subscribe")
    override fun buySubscription(@Body request: BuyRentedNumberSubscriptionRequest): Single<RentedNumberDto> {
        // The request body is passed through without checks, so a plan id the server rejects fails
        // inside realApi's Single.
        return realApi.buySubscription(request)
    }

    @POST("v6/did/unsubscribe")
    override fun deactivateRentedNumber(@Body request: DeactivateRentedNumberRequest): Single<RentedNumberDto> {
        return realApi.deactivateRentedNumber(request)
    }

    @GET("v6/did/available")
    override fun queryAvailableNumber(@Query("country") countryCode: String?): Single<AvailableRentedNumberDto> {
        // A null countryCode is forwarded as null, with no default country substituted here.
        return realApi.queryAvailableNumber(countryCode)
    }

    @GET("v6/did/countries")
    override fun queryCountries(): Single<ListResponse<RentedNumberCountryDto>> {
        return realApi.queryCountries()
    }

    @GET("v6/did/subscribed")
    override fun queryRentedPhoneNumbers(): Single<ListResponse<RentedNumberDto>> {
        return realApi.queryRentedPhoneNumbers()
    }
}
