/*
 * Retrofit interface that POSTs a review body to the v6 review endpoint and returns the server's
 * generic response.
 */
package com.melrono.model.rateapp.api;

import com.melrono.model.network.responses.GenericResponse;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RateAppApi {
    @POST("v6/review")
    Single<GenericResponse> sendReview(@Body SendReviewRequest review);
}
