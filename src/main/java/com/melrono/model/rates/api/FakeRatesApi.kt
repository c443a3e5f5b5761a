/*
 * Wraps a real RatesApi and passes calls through to it. The exception is country rates, whose
 * values are scaled by a power of two that grows with every emitted response. The multiplier is
 * mutable state kept on the instance, so all callers of one FakeRatesApi share it.
 */
package com.melrono.model.rates.api

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

class FakeRatesApi(private val realApi: RatesApi) : RatesApi {

    /**
     * Starts at 1 and is doubled before scaling, so the first response is 2x and the second 4x.
     */
    private var multiplier = 1

    // Each call doubles the multiplier, so every response shows different rates
    override fun getCountryRates(countryFrom: String, countryTo: String): Single<RatesDto> {
        return realApi.getCountryRates(countryFrom, countryTo).map { ratesDto ->
            multiplier *= 2
            // Key, unit and type are copied as they are; only the value is scaled.
            val newEntries = ratesDto.ratesEntries.map { entry ->
                RatesEntryDto(
                    entry.key,
                    entry.value.multiply(multiplier),
                    entry.unit,
                    entry.type
                )
            }
            // The same scaled list fills both RatesDto arguments.
            RatesDto(newEntries, newEntries)
        }
    }

    /**
     * Delegates unchanged to realApi, as do the two methods below.
     */
    @GET("v6/rates/outgoing")
    override fun getCallsCost(
        @Query("callerId") callerId: String,
        @Query("number[]") numbers: List<String>
    ): Single<List<CallCostDto>> {
        return realApi.getCallsCost(callerId, numbers)
    }

    @GET("v6/rates/countries")
    override fun getCountries(): Single<List<CountryDto>> {
        return realApi.getCountries()
    }

    @GET("v6/rates/incoming")
    override fun getIncomingRates(@Query("type") type: String, @Query("username") username: String): Single<RatesDto> {
        return realApi.getIncomingRates(type, username)
    }
}
