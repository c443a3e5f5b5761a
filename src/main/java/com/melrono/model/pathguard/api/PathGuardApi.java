/*
 * Retrofit endpoint that emits the path restrictions and the menu together in one
 * VersionRestrictionsDto.
 */
package com.melrono.model.pathguard.api;

import io.reactivex.Single;

import retrofit2.http.GET;

public interface PathGuardApi {
    @GET("v5/system/version-restrictions")
    Single<VersionRestrictionsDto> getVersionRestrictions();
}
