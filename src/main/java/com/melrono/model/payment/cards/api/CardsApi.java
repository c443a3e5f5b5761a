package com.melrono.model.payment.cards.api;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface CardsApi {

    @GET("v7/cards")
    Single<List<CardDto>> getCards();

    /**
     * Answers with the cards left after the removal.
     */
    @POST("v7/cards/remove")
    Single<List<CardDto>> removeCard(@Body RemoveCardRequest request);
}
