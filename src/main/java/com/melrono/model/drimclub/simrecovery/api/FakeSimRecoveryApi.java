/*
 * Implements SimRecoveryApi without any network call. Each method waits one second, then parses a
 * fixed JSON string with Gson. The result is either a zero price or a completed payment response
 * carrying an order id.
 */
package com.melrono.model.drimclub.simrecovery.api;

import com.melrono.model.order.api.OrderSimRequest;
import com.melrono.model.payment.PaymentResponse;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Single;

import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

public class FakeSimRecoveryApi implements SimRecoveryApi {
    private String fakePrice = "{" +
            "\"sim_price\":0" +
            "}";
    private String fakePaymentResponse = "{" +
            "\"status\":\"complete\"," +
            "\"message\":\"Payment was successful! Your sim will soon be recovered!\"," +
            "\"data\":{\"id\":455}" +
            "}";
    private Gson mGson;

    public FakeSimRecoveryApi() {
        mGson = new GsonBuilder().create();
    }

    @Override
    public Single<SimRecoveryPriceDto> loadRecoveryPrice() {
        return Single.timer(1, TimeUnit.SECONDS)
                .map(l -> mGson.fromJson(fakePrice, SimRecoveryPriceDto.class));
    }

    @Override
    public Single<PaymentResponse<RecoverSimResponse>> recoverSim(OrderSimRequest orderSimRequest) {
        // Gson needs the full generic type, captured through an anonymous TypeToken subclass, to
        // build the RecoverSimResponse nested inside PaymentResponse.
        Type type = new TypeToken<PaymentResponse<RecoverSimResponse>>() {
        }.getType();
        return Single.timer(1, TimeUnit.SECONDS)
                .map(l -> mGson.fromJson(fakePaymentResponse, type));
    }
}
