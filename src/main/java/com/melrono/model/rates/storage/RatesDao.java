/*
 * Data-access contract for the rate tables: countries, rate entries queried by a from/to country
 * pair, the single current-location record and cached geocoding results. The network resources
 * call the delete and save pairs inside transactions to replace stored data.
 */
package com.melrono.model.rates.storage;

import java.util.List;

public interface RatesDao {

    public void deleteCountries();

    public void deleteAllEntries();

    public void deleteEntries(String countryFrom, String countryTo);

    public void deleteCurrentLocationRates();

    public List<Country> getCountries();

    public List<RatesEntry> getEntries(String countryFrom, String countryTo);

    public CurrentLocationRates getCurrentLocationRates();

    public List<SavedGeocodingResult> getSavedGeocodingResults();

    public void saveCountries(List<Country> data);

    void saveEntries(List<RatesEntry> data);

    public long saveCurrentLocationRates(CurrentLocationRates data);

    public long saveGeocodingResult(SavedGeocodingResult data);

    /**
     * Takes epoch milliseconds; CurrentLocationRatesNetworkResource passes the time three days
     * before now.
     */
    public void deleteOutdatedGeocodingResults(long date);

}
