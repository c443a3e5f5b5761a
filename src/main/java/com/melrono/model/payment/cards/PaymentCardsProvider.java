/*
 * Provides card access for one user by pairing a server API created for that user with the local
 * CardDao from the main database. The constructor builds the API, the DAO and a
 * CardsNetworkResource over that same database and API, and getCardsNetworkResource hands out that
 * resource. Lookups read only the local table. Removal calls the server first, then deletes the
 * local row and notifies the resource.
 */
package com.melrono.model.payment.cards;

import com.melrono.di.BaseProvider;
import com.melrono.model.database.IDatabase;
import com.melrono.model.network.IServerApiProvider;
import com.melrono.model.payment.cards.api.CardsApi;
import com.melrono.model.payment.cards.api.RemoveCardRequest;
import com.melrono.model.payment.cards.storage.Card;
import com.melrono.model.payment.cards.storage.CardDao;
import com.melrono.model.payment.cards.storage.CardsNetworkResource;
import com.melrono.model.user.profile.storage.User;

import io.reactivex.Completable;
import io.reactivex.Single;

public class PaymentCardsProvider extends BaseProvider implements IPaymentCardsProvider {
    private final IDatabase mMainDatabase;
    private final IServerApiProvider mServerApiProvider;
    private final User mCurrentUser;

    private CardsApi mCardsApi;
    private CardDao mDao;

    private CardsNetworkResource mCardsNetworkResource;

    public PaymentCardsProvider(IDatabase mainDatabase, IServerApiProvider serverApiProvider, User user) {
        mMainDatabase = mainDatabase;
        mServerApiProvider = serverApiProvider;
        mCurrentUser = user;

        mCardsApi = mServerApiProvider.createApi(CardsApi.class, user);
        mDao = mMainDatabase.getDao(CardDao.class);

        mCardsNetworkResource = new CardsNetworkResource(mMainDatabase, mCardsApi);
    }

    @Override
    public CardsNetworkResource getCardsNetworkResource() {
        return mCardsNetworkResource;
    }

    @Override
    public Single<Card> getCard(String id) {
        // fromCallable defers the DAO read until subscription, so the query runs on whichever
        // scheduler the subscriber chooses.
        return Single.fromCallable(() -> mDao.getCard(id));
    }

    @Override
    public Completable removeCard(final Card card) {
        // The local delete and change notification run only after the server call succeeds, and
        // its emitted value is ignored. A server error ends the Completable before anything is
        // deleted locally.
        return mCardsApi.removeCard(new RemoveCardRequest(card.getId()))
                .flatMapCompletable(cards -> Completable.fromAction(() -> {
                    mDao.deleteCard(card);
                    mCardsNetworkResource.notifyDataChanged();
                }) );
    }
}
