/*
 * Retrofit interface for reading and replacing the push-settings resource; both calls exchange the
 * same NotificationSettingsDto shape and emit once through a Single.
 */
package com.melrono.push.settings.api;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface NotificationSettingsApi
{
    @GET("v6/push-settings")
    Single<NotificationSettingsDto> getSettings();

    @POST("v6/push-settings")
    Single<NotificationSettingsDto> setSettings(@Body NotificationSettingsDto body);
}
