/*
 * Retrofit endpoint declarations for rate data; each call returns an RxJava Single that emits one
 * parsed body or fails. For getCallsCost, Retrofit expands the destination list into one repeated
 * number[] query parameter per element.
 */
package com.melrono.model.rates.api;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RatesApi {
    @GET("v6/rates/incoming")
    Single<RatesDto> getIncomingRates(@Query("type") String type, @Query("username") String userName);

    @GET("v6/rates/countries")
    Single<List<CountryDto>> getCountries();

    /*
    from = user's country code,
    to = recipient's country code
     */
    @GET("v6/rates/from-to-detail")
    Single<RatesDto> getCountryRates(@Query("from") String from, @Query("to") String to);

    /*
    callerId = user's phone number
     */
    @GET("v6/rates/outgoing")
    Single<List<CallCostDto>> getCallsCost(@Query("callerId") String callerId, @Query("number[]") List<String> destinationNumbers);
}
