/*
 * Retrofit service interface whose methods each return an RxJava Single, so a request runs only
 * when the Single is subscribed. The quote and order calls post JSON bodies built from the order
 * DTOs, and the rest are GETs.
 */
package com.melrono.model.insurance.api;

import com.melrono.model.payment.PaymentResponse;

import io.reactivex.Single;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.adapter.rxjava2.Result;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

public interface InsuranceApi {

    @POST("v3/insurance/calc-quote")
    Single<PolicyPriceDto> calculatePrice(@Body InsuranceOrderDto order);

    /**
     * Wrapped in Result, so HTTP and network failures arrive as values carrying the response or
     * the error instead of through onError.
     */
    @GET("v3/insurance/reference")
    Single<Result<CatalogDto>> getInsuranceParametersCatalog();

    @GET("v3/insurance/policies")
    Single<List<PolicyDto>> getPoliciesList();

    /**
     * Streaming leaves the PDF body unbuffered, so the caller must read and close the
     * ResponseBody.
     */
    @Streaming
    @GET("/v3/insurance/pdf")
    Single<ResponseBody> getPolicyPdf(@Query("PolicyNumber") String policyNumber);

    @GET("/v3/insurance/service")
    Single<ContactsDto> getContacts();

    @POST("v7/insurance/create-policy")
    Single<PaymentResponse<InsuranceOrderResponse>> orderInsurancePolicy(@Body InsuranceOrderRequest requestWithPayment);

}
