/*
 * Retrofit interface for SIM recovery: a POST sends the order request and returns a payment
 * response, and a GET returns the recovery price.
 */
package com.melrono.model.drimclub.simrecovery.api;

import com.melrono.model.order.api.OrderSimRequest;
import com.melrono.model.payment.PaymentResponse;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface SimRecoveryApi {
    @POST("v7/order/sim-restore")
    Single<PaymentResponse<RecoverSimResponse>> recoverSim(@Body OrderSimRequest simRequest);

    @GET("v3/sim/restore-price")
    Single<SimRecoveryPriceDto> loadRecoveryPrice();
}
