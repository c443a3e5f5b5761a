package com.melrono.model.rates.storage;

import com.melrono.model.base.NetworkResource;
import com.melrono.model.database.MainDatabase;
import com.melrono.model.database.NetworkResourceStateDao;
import com.melrono.model.rates.api.RatesApi;
import com.melrono.model.rates.api.RatesDto;
import com.melrono.model.rates.api.RatesEntryDto;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.Minutes;

import timber.log.Timber;

/**
 * Standard and eSIM rates of one "from → to" country pair, stored under that pair.
 */
public class RatesNetworkResource extends NetworkResource<RatesDto, List<RatesEntry>> {
    private MainDatabase mDatabase;
    private RatesApi mApi;
    private String mCountryFrom;
    private String mCountryTo;

    public RatesNetworkResource(MainDatabase database, RatesApi api, String countryFrom, String countryTo) {
        mDatabase = database;
        mApi = api;
        mCountryFrom = countryFrom;
        mCountryTo = countryTo;
        loadInitialState();
    }

    @Override
    protected NetworkResourceStateDao getNetworkResourceDao() {
        return mDatabase.getNetworkResourceStateDao();
    }

    @Override
    protected String getResourceId() {
        return mCountryFrom + "-" + mCountryTo;
    }

    @Override
    protected List<RatesEntry> loadData() {
        return mDatabase.getRatesDao().getEntries(mCountryFrom, mCountryTo);
    }

    @Override
    public long getUpdatePeriod() {
        return Minutes.minutes(15).toStandardDuration().getMillis();
    }

    @Override
    protected Single<RatesDto> fetchData() {
        return mApi.getCountryRates(mCountryFrom, mCountryTo);
    }

    @Override
    protected Completable saveData(RatesDto data) {
        return Completable.fromAction(() -> {
            List<RatesEntry> entries = new ArrayList<>();
            addEntries(entries, RatesCategory.STANDARD, data.getRatesEntries());
            addEntries(entries, RatesCategory.ESIM, data.getEsimRatesEntries());

            mDatabase.runInTransaction(() -> {
                mDatabase.getRatesDao().deleteEntries(mCountryFrom, mCountryTo);
                mDatabase.getRatesDao().saveEntries(entries);
            });
        });
    }

    private void addEntries(List<RatesEntry> entries, RatesCategory category, List<RatesEntryDto> dtos) {
        for (RatesEntryDto dto : dtos) {
            // as in the countries list, a rate of an unknown key is dropped alone
            try {
                entries.add(new RatesEntry(category, mCountryFrom, mCountryTo, dto));
            } catch (Exception e) {
                Timber.w("Cannot deserialize rate " + dto.getKey());
            }
        }
    }

    @Override
    protected Completable deleteData() {
        return Completable.fromAction(() -> mDatabase.getRatesDao().deleteEntries(mCountryFrom, mCountryTo));
    }
}
