/*
 * Keeps the referrer link cached in the database and refreshes it from the server through the
 * NetworkResource base class, which calls the hooks here. fetchData gets a reply, saveData
 * converts and stores it, loadData reads it back, and deleteData clears it. The DAO and API are
 * set before the constructor calls loadInitialState.
 */
package com.melrono.model.promo.storage;

import com.melrono.model.base.NetworkResource;
import com.melrono.model.database.IDatabase;
import com.melrono.model.database.NetworkResourceStateDao;
import com.melrono.model.promo.api.PromoApi;
import com.melrono.model.promo.api.ReferrerLinkResponse;

import io.reactivex.Completable;
import io.reactivex.Single;

import org.joda.time.Minutes;

public class ReferrerLinkNetworkResource extends NetworkResource<ReferrerLinkResponse, ReferrerLink> {

    private IDatabase mMainDatabase;
    private ReferrerLinkDao mDao;
    private PromoApi mApi;

    public ReferrerLinkNetworkResource(IDatabase mainDatabase, PromoApi api) {
        mMainDatabase = mainDatabase;
        mDao = mMainDatabase.getDao(ReferrerLinkDao.class);
        mApi = api;

        loadInitialState();
    }

    @Override
    protected NetworkResourceStateDao getNetworkResourceDao() {
        return mMainDatabase.getDao(NetworkResourceStateDao.class);
    }

    @Override
    protected ReferrerLink loadData() {
        return mDao.getReferrerLink();
    }

    @Override
    public long getUpdatePeriod() {
        // 30 minutes, which is 1,800,000 milliseconds.
        return Minutes.minutes(30).toStandardDuration().getMillis();
    }

    @Override
    protected Single<ReferrerLinkResponse> fetchData() {
        return mApi.getReferrerLink();
    }

    @Override
    protected Completable saveData(ReferrerLinkResponse data) {
        // Nothing runs until the Completable is subscribed, and any exception from conversion or
        // the database becomes its error.
        return Completable.fromAction(() -> {
            final ReferrerLink referrerLink = new ReferrerLink(data);
            // Delete and save share one transaction, so readers never see an empty table between
            // the two steps, and only the new link row remains.
            mMainDatabase.runInTransaction(() -> {
                mDao.deleteReferrerLink();
                mDao.saveReferrerLink(referrerLink);
            });
        });
    }

    @Override
    protected Completable deleteData() {
        return Completable.fromAction(() -> mDao.deleteReferrerLink());
    }

    @Override
    protected String getResourceId() {
        // A fixed id, because this resource caches a single link rather than one per key.
        return "single";
    }
}
