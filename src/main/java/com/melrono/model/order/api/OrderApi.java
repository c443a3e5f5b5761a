/*
 * Retrofit declarations for ordering SIM cards, looking up delivery options for a place, and
 * fetching the SIM price for a count and language. Each call returns an RxJava Single that emits
 * one parsed body or fails once. Retrofit builds the implementation from these annotations.
 */
package com.melrono.model.order.api;

import com.melrono.model.payment.PaymentResponse;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface OrderApi {

    @POST("v7/order/sim")
    Single<PaymentResponse<OrderResponse>> orderSim(@Body OrderSimRequest request);

    /**
     * Coordinates travel as strings in the query, so the caller chooses their text format.
     */
    @GET("v5/delivery/location")
    Single<DeliveryDetailsDto> getDeliveryDetails(@Query("placeId") String placeId,
                                                  @Query("lat") String lat,
                                                  @Query("lng") String lng);

    @GET("v6/promo/code")
    Single<SimCardPriceDto> getSimCardPrice(@Query("sim_count") int simCount, @Query("language") String language);
}
