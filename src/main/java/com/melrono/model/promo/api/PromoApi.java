/*
 * Retrofit interface for the v3/referrer endpoints. It has two POSTs whose JSON replies are left
 * untyped, and two GETs whose replies Gson parses into the statistics and link response classes.
 */
package com.melrono.model.promo.api;

import com.google.gson.JsonElement;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface PromoApi {

    @POST("v3/referrer/event-track")
    Single<JsonElement> sendReferrerSource(@Body ReferrerSourceRequest request);

    @POST("v3/referrer/get-by-code")
    Single<JsonElement> activatePromoCode(@Body PromoCodeRequest request);

    @GET("v3/referrer/statistics")
    Single<ReferrerStatisticsResponse> getReferrerStatistics();

    @GET("v3/referrer/generate-link")
    Single<ReferrerLinkResponse> getReferrerLink();
}
