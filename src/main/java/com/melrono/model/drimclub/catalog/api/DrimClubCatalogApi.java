/*
 * Retrofit endpoint that returns the whole service catalog as category DTOs in one Single.
 */
package com.melrono.model.drimclub.catalog.api;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;

public interface DrimClubCatalogApi {

    @GET("/v6/drimclub/services")
    Single<List<ServiceCategoryDto>> getServicesCatalog();

}
