/*
 * Caches the push settings as a network resource. fetchData pulls them from the API, saveData
 * replaces the stored row, and loadData reads it back from the DAO. The NetworkResource base class
 * calls these hooks and tracks its state through the NetworkResourceStateDao returned here.
 */
package com.melrono.push.settings.storage;

import com.melrono.model.base.NetworkResource;
import com.melrono.model.database.IDatabase;
import com.melrono.model.database.NetworkResourceStateDao;
import com.melrono.push.settings.api.NotificationSettingsApi;
import com.melrono.push.settings.api.NotificationSettingsDto;

import io.reactivex.Completable;
import io.reactivex.Single;

import org.joda.time.Minutes;

public class NotificationSettingsNetworkResource
    extends NetworkResource<NotificationSettingsDto, NotificationSettings>
{
    private IDatabase mDatabase;
    private NotificationSettingsDao mDao;
    private NotificationSettingsApi mApi;


    public NotificationSettingsNetworkResource(IDatabase database, NotificationSettingsApi api)
    {
        mDatabase = database;
        mDao = database.getDao(NotificationSettingsDao.class);
        mApi = api;
        // Called last so the DAO and API fields are already assigned when the base class starts.
        loadInitialState();
    }

    @Override
    protected NetworkResourceStateDao getNetworkResourceDao()
    {
        return mDatabase.getDao(NetworkResourceStateDao.class);
    }

    @Override
    protected NotificationSettings loadData()
    {
        return mDao.getSettings();
    }

    @Override
    public long getUpdatePeriod()
    {
        // Five minutes, which is 300,000 ms.
        return Minutes.minutes(5).toStandardDuration().getMillis();
    }

    @Override
    protected Single<NotificationSettingsDto> fetchData()
    {
        return mApi.getSettings();
    }

    @Override
    protected Completable saveData(NotificationSettingsDto data)
    {
        return Completable.fromAction(() ->
            mDatabase.runInTransaction(() ->
            {
                // Clearing and saving in one transaction means the old row is never left beside
                // the new one, and a failure rolls back both steps.
                mDao.clearSettings();
                mDao.saveSettings(new NotificationSettings(data));
            })
        );
    }

    @Override
    protected Completable deleteData()
    {
        return Completable.fromAction(() -> mDao.clearSettings());
    }

    @Override
    protected String getResourceId()
    {
        // The id is fixed because there is a single settings resource.
        return "single";
    }
}
