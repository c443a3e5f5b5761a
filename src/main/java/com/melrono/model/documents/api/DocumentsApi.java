/*
 * Declares the Retrofit call that fetches one document by name and optional version.
 */
package com.melrono.model.documents.api;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface DocumentsApi {

    @GET("v6/document/content")
    Single<DocumentDto> getDocument(@Query("name") String key, @Query("version") Integer version);
}
