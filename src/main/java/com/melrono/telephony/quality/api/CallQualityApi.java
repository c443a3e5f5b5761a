/*
 * Retrofit endpoint that posts call quality feedback as the request body; the reply arrives as one
 * untyped JSON element.
 */
package com.melrono.telephony.quality.api;

import com.google.gson.JsonElement;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CallQualityApi {
    @POST("v3/voip/quality-feedback")
    Single<JsonElement> sentFeedback(@Body QualityFeedbackRequest request);
}
