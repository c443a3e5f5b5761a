/*
 * Implements the rate-app operations using the main database's rate-app DAO and a review API built
 * in the constructor for the given user. Each method returns a deferred Rx type, so no database or
 * network work happens until subscription, and it runs on whatever scheduler the caller subscribes
 * on. A save deletes the existing rows first, so afterwards the table holds only the request just
 * saved.
 */
package com.melrono.model.rateapp;

import com.annimon.stream.Optional;
import com.melrono.di.BaseProvider;
import com.melrono.model.database.MainDatabase;
import com.melrono.model.network.IServerApiProvider;
import com.melrono.model.rateapp.api.RateAppApi;
import com.melrono.model.rateapp.api.SendReviewRequest;
import com.melrono.model.rateapp.storage.RateAppRequest;
import com.melrono.model.user.profile.storage.User;

import io.reactivex.Completable;
import io.reactivex.Single;

import org.joda.time.LocalDateTime;

public class RateAppProvider extends BaseProvider implements IRateAppProvider {
    private final MainDatabase mMainDatabase;
    private final IServerApiProvider mServerApiProvider;
    private final User mUser;
    private RateAppApi mApi;

    public RateAppProvider(IServerApiProvider serverApiProvider, MainDatabase mainDatabase, User user) {
        mServerApiProvider = serverApiProvider;
        mMainDatabase = mainDatabase;
        mUser = user;
        mApi = serverApiProvider.createApi(RateAppApi.class, user);
    }

    @Override
    public Single<Optional<RateAppRequest>> getPendingRateRequest() {
        // The DAO returns null when there is no row, and a Single cannot emit null in RxJava 2, so
        // the result is wrapped in an Optional.
        return Single.fromCallable(() -> Optional.ofNullable(mMainDatabase.getRateAppDao().getRateAppRequest()));
    }

    @Override
    public Completable savePendingRateRequest(RateAppRequest rateAppRequest) {
        return Completable.fromAction(() -> {
            // Delete and insert share one transaction, so a failure between them cannot remove the
            // old request without storing the new one.
            mMainDatabase.runInTransaction(() -> {
                mMainDatabase.getRateAppDao().deleteRateAppRequest();
                mMainDatabase.getRateAppDao().saveRateAppRequest(rateAppRequest);
            });
        });
    }

    @Override
    public Completable clearRateRequest() {
        return Completable.fromAction(() -> {
            mMainDatabase.getRateAppDao().deleteRateAppRequest();
        });
    }

    @Override
    public Completable markRateRequestDisplayed() {
        return Completable.fromAction(() -> {
            RateAppRequest rateAppRequest = mMainDatabase.getRateAppDao().getRateAppRequest();
            // With no stored request this completes without writing anything.
            if (rateAppRequest != null) {
                rateAppRequest.setLastDisplay(LocalDateTime.now());
                mMainDatabase.getRateAppDao().saveRateAppRequest(rateAppRequest);
            }
        });
    }

    @Override
    public Completable sendReview(boolean positiveReview, String comment) {
        // The response body is dropped; the caller sees only success or error.
        return mApi.sendReview(new SendReviewRequest(positiveReview, comment)).toCompletable();
    }
}
