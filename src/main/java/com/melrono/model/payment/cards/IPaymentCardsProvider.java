/*
 * Exposes the card-list resource, a lookup of one card by id as a Single, and card removal as a
 * Completable.
 */
package com.melrono.model.payment.cards;

import com.melrono.model.payment.cards.storage.Card;
import com.melrono.model.payment.cards.storage.CardsNetworkResource;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface IPaymentCardsProvider {
    CardsNetworkResource getCardsNetworkResource();
    Single<Card> getCard(String id);
    Completable removeCard(Card card);
}
