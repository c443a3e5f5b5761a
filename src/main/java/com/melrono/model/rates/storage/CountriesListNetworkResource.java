/*
 * Keeps the stored country list and its rate entries in sync with the server through the
 * ListNetworkResource base class. fetchData pulls the country DTOs, saveData converts them into
 * Country rows plus RatesEntry rows, and loadData reads the countries back. Each rate is tagged
 * STANDARD or ESIM according to the map it came from, and is keyed by the country's code.
 */
package com.melrono.model.rates.storage;

import com.melrono.model.base.ListNetworkResource;
import com.melrono.model.database.MainDatabase;
import com.melrono.model.database.NetworkResourceStateDao;
import com.melrono.model.rates.api.CountryDto;
import com.melrono.model.rates.api.RatesApi;
import com.melrono.model.rates.api.RatesEntryDto;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.Minutes;

import timber.log.Timber;

public class CountriesListNetworkResource extends ListNetworkResource<CountryDto, Country> {
    private RatesApi mApi;
    private MainDatabase mDatabase;

    public CountriesListNetworkResource(MainDatabase database, RatesApi api) {
        mDatabase = database;
        mApi = api;
        // Kept after both field assignments, because the overrides below read mDatabase and mApi
        // and would fail if called earlier.
        loadInitialState();
    }

    @Override
    protected NetworkResourceStateDao getNetworkResourceDao() {
        return mDatabase.getNetworkResourceStateDao();
    }

    @Override
    protected List<Country> loadData() {
        return mDatabase.getRatesDao().getCountries();
    }

    @Override
    public long getUpdatePeriod() {
        // 15 minutes, which is 900,000 ms.
        return Minutes.minutes(15).toStandardDuration().getMillis();
    }

    @Override
    protected Single<List<CountryDto>> fetchData() {
        return mApi.getCountries();
    }

    @Override
    protected Completable saveData(List<CountryDto> data) {
        // Conversion and writing run inside fromAction, so nothing happens until subscription, and
        // it runs on the subscriber's scheduler.
        return Completable.fromAction(() -> {
            List<Country> countries = new ArrayList<>(data.size());
            List<RatesEntry> ratesEntries = new ArrayList<>();
            for (CountryDto dto : data) {
                countries.add(new Country(dto));

                for (RatesEntryDto entryDto : dto.getRates()) {
                    // A rate that cannot be turned into a RatesEntry is logged and dropped, so one
                    // bad key does not abort the save for all countries.
                    try {
                        ratesEntries.add(new RatesEntry(RatesCategory.STANDARD, dto.getCountryCode(), entryDto));
                    } catch (Exception e) {
                        Timber.w("Cannot deserialize rate " + entryDto.getKey());
                    }
                }
                for (RatesEntryDto entryDto : dto.getEsimRates()) {
                    try {
                        ratesEntries.add(new RatesEntry(RatesCategory.ESIM, dto.getCountryCode(), entryDto));
                    } catch (Exception e) {
                        Timber.w("Cannot deserialize rate " + entryDto.getKey());
                    }
                }
            }

            // The delete and both inserts share one transaction, so readers never see an empty
            // country table between the old list and the new one.
            mDatabase.runInTransaction(() -> {
                mDatabase.getRatesDao().deleteCountries();
                mDatabase.getRatesDao().saveCountries(countries);
                mDatabase.getRatesDao().saveEntries(ratesEntries);
            });
        });
    }

    @Override
    protected Completable deleteData() {
        return Completable.fromAction(() -> mDatabase.getRatesDao().deleteCountries());
    }

    @Override
    protected String getResourceId() {
        // Fixed id for this resource's state record; there is only one countries resource.
        return "single";
    }
}
