/*
 * Keeps one cached SimCard in step with the network through the NetworkResource base class. It
 * fetches the profile for the user's selected number, stores it by replacing whatever row is in
 * the SimCard table, and reads it back through the DAO. Each save also updates the SIM provider
 * held on the in-memory user.
 */
package com.melrono.model.user.profile.storage;

import android.text.TextUtils;

import com.melrono.model.base.NetworkResource;
import com.melrono.model.database.IDatabase;
import com.melrono.model.database.NetworkResourceStateDao;
import com.melrono.model.user.profile.IUserProvider;
import com.melrono.model.user.profile.api.SimCardDto;
import com.melrono.model.user.profile.api.UserApi;
import com.melrono.utils.DemoModeException;

import io.reactivex.Completable;
import io.reactivex.Single;

import org.joda.time.Minutes;

public class SimCardNetworkResource extends NetworkResource<SimCardDto, SimCard> {

    private IDatabase mMainDatabase;
    private SimCardDao mSimCardDao;
    private UserApi mApi;
    private IUserProvider mUserProvider;

    public SimCardNetworkResource(
            IDatabase mainDatabase,
            UserApi api,
            IUserProvider userProvider) {
        mMainDatabase = mainDatabase;
        mSimCardDao = mainDatabase.getDao(SimCardDao.class);
        mApi = api;
        mUserProvider = userProvider;
        // Called after every field is assigned, so any override it reaches in this class sees a
        // usable DAO, API and user provider.
        loadInitialState();
    }

    @Override
    protected NetworkResourceStateDao getNetworkResourceDao() {
        return mMainDatabase.getDao(NetworkResourceStateDao.class);
    }

    @Override
    protected String getResourceId() {
        // Constant id, the same for every instance of this resource.
        return "single";
    }

    @Override
    protected SimCard loadData() {
        return mSimCardDao.getSimCard();
    }

    @Override
    public long getUpdatePeriod() {
        // 30 minutes is 1,800,000 milliseconds.
        return Minutes.minutes(30).toStandardDuration().getMillis();
    }

    @Override
    protected Single<SimCardDto> fetchData() {
        // An empty or null selected number fails at once with DemoModeException and makes no API
        // call.
        if (TextUtils.isEmpty(mUserProvider.getUser().getSelectedMsisdn())) {
            return Single.error(new DemoModeException());
        }
        return mApi.getSimProfile(mUserProvider.getUser().getSelectedMsisdn());
    }

    @Override
    protected Completable saveData(SimCardDto data) {
        // fromAction defers the work until subscription. Deleting first leaves the table with just
        // the new row, which getSimCard then returns.
        return Completable.fromAction(() -> {
            SimCard simCard = new SimCard(data);
            mUserProvider.getUser().setSimCardProvider(simCard.getSimProvider());
            mSimCardDao.deleteSimCard();
            mSimCardDao.saveSimCard(simCard);
        });
    }

    @Override
    protected Completable deleteData() {
        return Completable.fromAction(() -> mSimCardDao.deleteSimCard());
    }
}
