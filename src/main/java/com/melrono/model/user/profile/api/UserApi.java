/*
 * Retrofit declarations for reading and updating the current user and for looking up one SIM's
 * profile. Each returns an RxJava Single that emits one parsed body or an error.
 */
package com.melrono.model.user.profile.api;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface UserApi {

    @GET("v4/user/info")
    Single<UserResponse> getUserInfo();

    /**
     * The update returns the same UserResponse shape as the read.
     */
    @PUT("v4/user/info")
    Single<UserResponse> updateUser(@Body UpdateUserProfileRequest body);

    /**
     * The msisdn is sent as a query parameter.
     */
    @GET("v3/sim/profile")
    Single<SimCardDto> getSimProfile(@Query("msisdn") String msisdn);
}
