/*
 * Retrofit endpoints for autorefill: a GET that reads the settings of one msisdn, and two POSTs to
 * the same autorecharge path. One POST is wrapped in PaymentResponse for saving settings and one
 * is plain for disabling; only their request bodies tell them apart.
 */
package com.melrono.model.payment.autorefill.api;

import com.melrono.model.payment.PaymentResponse;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AutorefillApi {

    @GET("v3/sim/profile")
    Single<AutorefillSettingsDto> getAutorefillSettings(@Query("msisdn") String msisdn);

    @POST("v7/sim/autorecharge")
    Single<PaymentResponse<AutorechargeSettingsResponse>> setAutorechargeSettings (
            @Body AutorechargeSettingsRequest request);

    @POST("v7/sim/autorecharge")
    Single<AutorechargeSettingsResponse> disableAutorecharge (
            @Body DisableAutorechargeRequest request);
}
