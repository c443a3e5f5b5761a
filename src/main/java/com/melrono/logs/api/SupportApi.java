/*
 * Retrofit endpoint that posts a log request body to the support log path and returns the raw JSON
 * reply as a Single.
 */
package com.melrono.logs.api;

import com.google.gson.JsonElement;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SupportApi {

    @POST("v3/user/log")
    Single<JsonElement> sendLogs(@Body SendLogRequest request);
}
