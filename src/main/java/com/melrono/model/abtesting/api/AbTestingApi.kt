package com.melrono.model.abtesting.api

import io.reactivex.Single
import retrofit2.http.GET

/**
 * Api for AB testing
 */
interface AbTestingApi {

    /**
     * Gets AB tests trigger
     */
    @GET("v6/user/a-b-test-trigger")
    fun getTests(): Single<AbTestsDto>
}
