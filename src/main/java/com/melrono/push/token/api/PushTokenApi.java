/*
 * Declares a Retrofit endpoint that posts a push-token request body and emits the server's JSON
 * reply as a Single.
 */
package com.melrono.push.token.api;

import com.google.gson.JsonElement;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PushTokenApi {

    @POST("v4/user/push-token")
    Single<JsonElement> sendPushToken(@Body SendPushTokenRequest request);
}
