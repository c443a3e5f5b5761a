/*
 * Retrofit interface that fetches one page of a phone number's charge history as an RxJava Single.
 */
package com.melrono.model.payment.history.api;

import com.melrono.model.network.responses.ListResponse;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PaymentHistoryApi {

    /**
     * server_time=true is fixed in the path, while limit and offset page through the list.
     */
    @GET("v3/sim/history-cdrs?server_time=true")
    Single<ListResponse<PaymentHistoryItemDto>> getChargeHistory(@Query("msisdn") String phoneNumber, @Query("limit") int limit, @Query("offset") long offset);

}
