/*
 * Retrofit interface for the call history endpoints. It fetches one page of calls for a number and
 * deletes one call by id, each as an RxJava Single.
 */
package com.melrono.model.callhistory.api;

import com.melrono.model.network.responses.GenericResponse;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CallHistoryApi {
    @GET("v3/voip/calls")
    Single<List<CallHistoryItemDto>> getCallHistory(@Query("msisdn") String msisdn, @Query("limit") int limit, @Query("offset") long offset);

    @DELETE("v3/voip/calls/{id}")
    Single<GenericResponse> deleteCallHistoryItem(@Path("id") long item);
}
