/*
 * Retrofit interface that fetches the SIM profile settings for one MSISDN as an RxJava Single.
 */
package com.melrono.telephony.vox.api;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface VoxApi {
    @GET("v3/sim/profile")
    Single<VoxSettingsDto> getVoxSettings(@Query("msisdn") String msisdn);
}
