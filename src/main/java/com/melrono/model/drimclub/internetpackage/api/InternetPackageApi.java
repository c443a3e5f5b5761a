package com.melrono.model.drimclub.internetpackage.api;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Api for Internet packages.
 */
public interface InternetPackageApi {

    /**
     * Get packages list.
     * @return packages list
     */
    @GET("v6/package-subscriptions/get-packages")
    Single<List<InternetPackageDto>> getInternetPackages();

    /**
     * Activates paid internet package for user.
     * @return server response to activation
     */
    @POST("v6/package-subscriptions/activate-package")
    Single<SubscriptionResponse> activatePackage(@Body ActivatePackageRequest activatePackageRequest);

}
