/*
 * Keeps the referrer statistics cached in the database as one row per period. Through the
 * NetworkResource hooks, it refreshes them from the server every 15 minutes. fetchData gets the
 * statistics reply, saveData flattens its period fields into ReferrerStats rows and swaps them in,
 * loadData reads the rows back, and deleteData clears them. The DAO and API are set before the
 * constructor calls loadInitialState.
 */
package com.melrono.model.promo.storage;

import com.melrono.model.base.NetworkResource;
import com.melrono.model.database.IDatabase;
import com.melrono.model.database.NetworkResourceStateDao;
import com.melrono.model.promo.api.PromoApi;
import com.melrono.model.promo.api.ReferrerStatisticsResponse;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.Minutes;

public class ReferrerStatsNetworkResource extends NetworkResource<ReferrerStatisticsResponse, List<ReferrerStats>> {

    private IDatabase mMainDatabase;
    private ReferrerStatsDao mDao;
    private PromoApi mApi;

    public ReferrerStatsNetworkResource(IDatabase mainDatabase, PromoApi api) {
        mMainDatabase = mainDatabase;
        mDao = mMainDatabase.getDao(ReferrerStatsDao.class);
        mApi = api;

        loadInitialState();
    }

    @Override
    protected NetworkResourceStateDao getNetworkResourceDao() {
        return mMainDatabase.getDao(NetworkResourceStateDao.class);
    }

    @Override
    protected List<ReferrerStats> loadData() {
        // Returns an empty list, not null, when nothing has been stored yet.
        return mDao.getReferrerStats();
    }

    @Override
    public long getUpdatePeriod() {
        // 15 minutes, which is 900,000 milliseconds.
        return Minutes.minutes(15).toStandardDuration().getMillis();
    }

    @Override
    protected Single<ReferrerStatisticsResponse> fetchData() {
        return mApi.getReferrerStatistics();
    }

    @Override
    protected Completable saveData(ReferrerStatisticsResponse data) {
        // The work runs only when the Completable is subscribed, and any exception from building
        // the rows or writing them becomes its error.
        return Completable.fromAction(() -> {
            // One row per period of the reply, in a fixed period order. A period missing from the
            // reply gets no row.
            final List<ReferrerStats> statsList = new ArrayList<>();
            if (data.getDay() != null) statsList.add(new ReferrerStats(ReferrerStatsPeriod.DAY, data.getDay()));
            if (data.getWeek() != null) statsList.add(new ReferrerStats(ReferrerStatsPeriod.WEEK, data.getWeek()));
            if (data.getTwoWeek() != null) statsList.add(new ReferrerStats(ReferrerStatsPeriod.TWO_WEEKS, data.getTwoWeek()));
            if (data.getMonth() != null) statsList.add(new ReferrerStats(ReferrerStatsPeriod.MONTH, data.getMonth()));
            if (data.getTreeMonth() != null) statsList.add(new ReferrerStats(ReferrerStatsPeriod.THREE_MONTHS, data.getTreeMonth()));
            if (data.getYear() != null) statsList.add(new ReferrerStats(ReferrerStatsPeriod.YEAR, data.getYear()));
            if (data.getAll() != null) statsList.add(new ReferrerStats(ReferrerStatsPeriod.ALL_TIME, data.getAll()));

            // Delete and insert share one transaction, so periods missing from a newer reply leave
            // no stale rows, and readers never see a half-replaced table. For example, a reply
            // with only day and all leaves exactly two rows.
            mMainDatabase.runInTransaction(() -> {
                mDao.deleteReferrerStats();
                mDao.saveReferrerStats(statsList);
            });
        });
    }

    @Override
    protected Completable deleteData() {
        // Clears every period row in one statement, outside any outer transaction.
        return Completable.fromAction(() -> mDao.deleteReferrerStats());
    }

    @Override
    protected String getResourceId() {
        // A fixed id, because this resource caches a single statistics set rather than one per
        // key.
        return "single";
    }
}
