/*
 * Retrofit declarations for the numbers endpoints. The link, confirm, unlink and test calls each
 * send a JSON body, and every call returns an RxJava Single.
 */
package com.melrono.model.phoneredirect.api;

import com.melrono.model.network.responses.ListResponse;
import com.melrono.model.network.responses.ObjectResponse;
import com.google.gson.JsonElement;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;

public interface NumbersApi {

    @POST("/v6/numbers/link/request")
    Single<ObjectResponse<LinkedNumberDto>> requestNumberLink(@Body LinkRequest request);

    @POST("/v6/numbers/link/confirm")
    Single<ObjectResponse<LinkedNumberDto>> confirmNumberLink(@Body LinkConfirmRequest request);

    @GET("/v6/numbers/linked")
    Single<ListResponse<LinkedNumberDto>> getLinkedNumbers();

    @HTTP(method = "DELETE", path = "/v6/numbers/unlink", hasBody = true)
    Single<ListResponse<LinkedNumberDto>> unlinkNumber(@Body UnlinkRequest request);

    @POST("/v6/numbers/link/test")
    Single<JsonElement> requestTestCall(@Body TestCallRequest request);

}
