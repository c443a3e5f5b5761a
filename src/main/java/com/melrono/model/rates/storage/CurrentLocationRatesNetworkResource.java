/*
 * Works out the device's current country and stores that country's local prices as one
 * CurrentLocationRates row. fetchData waits for the countries resource to update while it locates
 * the device and resolves a country code. Resolution tries three sources in turn: the geocoding
 * cache, the platform Geocoder, and finally a REST geocoding call. The coordinates of the fix are
 * kept in fields that saveData reads, so saveData relies on a prior successful fetchData in this
 * same instance.
 */
package com.melrono.model.rates.storage;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.text.TextUtils;

import androidx.core.util.Pair;

import com.melrono.config.IConfig;
import com.melrono.config.MelronoConfigConstants;
import com.melrono.core.MainApplication;
import com.melrono.core.MainSchedulers;
import com.melrono.model.base.NetworkResource;
import com.melrono.model.database.MainDatabase;
import com.melrono.model.database.NetworkResourceStateDao;
import com.melrono.model.network.errors.ServerError;
import com.melrono.model.network.errors.ServerErrorException;
import com.melrono.model.network.errors.ServerErrorType;
import com.melrono.model.payment.Money;
import com.melrono.utils.CrashlyticsNonFatal;
import com.melrono.utils.Geo;
import com.melrono.utils.InputStreamUtils;
import com.melrono.utils.LocaleUtils;
import com.melrono.utils.location.ILocationHelper;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.exceptions.CompositeException;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Locale;

import org.joda.time.LocalDateTime;
import org.joda.time.Minutes;
import org.json.JSONArray;
import org.json.JSONObject;

import timber.log.Timber;

public class CurrentLocationRatesNetworkResource extends NetworkResource<Pair<String, List<RatesEntry>>, CurrentLocationRates> {
    private MainDatabase mDatabase;
    private Geocoder mGeocoder;
    private CountriesListNetworkResource mCountriesListNetworkResource;
    private ILocationHelper mLocationHelper;
    private IConfig mConfig;
    /**
     * Boxed, so they stay null until a location arrives; saveData unboxes them.
     */
    private Double mLatitude, mLongitude;

    public CurrentLocationRatesNetworkResource(MainDatabase database, CountriesListNetworkResource countriesResource,
                                               ILocationHelper locationHelper, IConfig config) {
        mDatabase = database;
        // Locale.US fixes the language of the returned addresses; only the country code is used
        // from them.
        mGeocoder = new Geocoder(MainApplication.getContext(), Locale.US);
        mCountriesListNetworkResource = countriesResource;
        mLocationHelper = locationHelper;
        mConfig = config;
        loadInitialState();
    }

    @Override
    protected NetworkResourceStateDao getNetworkResourceDao() {
        return mDatabase.getNetworkResourceStateDao();
    }

    @Override
    protected CurrentLocationRates loadData() {
        return mDatabase.getRatesDao().getCurrentLocationRates();
    }

    @Override
    public long getUpdatePeriod() {
        return Minutes.minutes(15).toStandardDuration().getMillis();
    }

    private Single<Location> fetchLocation() {
        // On any error from the update stream, the last known location is used instead, and the
        // original error is kept only when there is none. lastOrError then takes the final emitted
        // location, and fails with NoSuchElementException if the stream completes without one.
        return mLocationHelper.getLocationUpdate(5000L)
                .onErrorResumeNext(throwable -> {
                    Location lastKnownLocation = mLocationHelper.getLastKnownLocation();
                    if (lastKnownLocation != null) {
                        return Observable.just(lastKnownLocation);
                    }
                    return Observable.error(throwable);
                })
                .lastOrError();
    }

    private Single<String> fetchCountryCode(Location location) {
        // Each stage below runs only if the one before it failed. Every source yields a
        // SavedGeocodingResult: cache hits carry their stored id, and fresh results carry id 0.
        return Single.fromCallable(() -> {
            Timber.d("Attempting to get country code from cache");
            List<SavedGeocodingResult> previousResults = mDatabase.getRatesDao().getSavedGeocodingResults();

            // Candidates are checked in DAO order, and the first one close enough wins, not
            // necessarily the nearest.
            for (SavedGeocodingResult candidate : previousResults) {
                Timber.d("Cache candidate: " +
                        candidate.getLatitude() + ", " +
                        candidate.getLongitude() + ": " +
                        candidate.getCountryCode()
                );
                double distance = Geo.distance(
                        location.getLatitude(),
                        location.getLongitude(),
                        candidate.getLatitude(),
                        candidate.getLongitude()
                );
                // The 3000.0 threshold is compared against Geo.distance in whatever unit that
                // method returns.
                if (distance < 3000.0) {
                    Timber.d("Previous information about country code is available, using cache: " +
                            candidate.getCountryCode());
                    return candidate;
                }
            }
            // Throwing here is what hands control to the Geocoder stage below.
            throw new Exception("No cached country code");
        })
        .onErrorReturn(throwable -> {
            // try geocoder
            Timber.d("Attempting to get country code from standart geocoder");
            // An IOException from the Geocoder, or an empty address list, falls through to the
            // REST stage.
            List<Address> addresses = mGeocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses.size() > 0) {
                String countryCode = addresses.get(0).getCountryCode();
                // getDisplayCountry returns an unrecognised code unchanged, so a code equal to its
                // own display name is reported as suspicious but is still used.
                if (TextUtils.equals(countryCode, new Locale("", countryCode).getDisplayCountry(
                        LocaleUtils.getSelectedLocaleOrDefault()
                ))) {
                    Timber.w("Suspicious country code " + countryCode + " for coordinates " +
                            location.getLatitude() + ", " + location.getLongitude());
                    CrashlyticsNonFatal.trackError(new Exception("Suspicious country code: " + countryCode));
                }

                // This rewrite runs after the check above, so a raw "MOW" is still reported before
                // it becomes "RU".
                if (TextUtils.equals(countryCode, "MOW")) {
                    // MOW is treated as RU
                    countryCode = "RU";
                }
                Timber.d("Got country code from geocoder: " + countryCode);
                return new SavedGeocodingResult(
                        0L,
                        LocalDateTime.now(),
                        location.getLatitude(),
                        location.getLongitude(),
                        countryCode
                );
            }
            throw new ServerErrorException(ServerError.fakeErrorWithMessage("Failed to detect user country with standard geocoder"));
        })
        .onErrorReturn(throwable -> {
            // Runs after both earlier stages failed. Because the previous function threw, RxJava
            // delivers a CompositeException holding both errors here.
            Timber.w("Geocoder failed, trying to reverse geocode using REST API");
            // Locale.US keeps a dot as the decimal separator; for example, latitude 55.7558 is
            // written as "55.755800".
            URL url = new URL(String.format(
                    Locale.US,
                    "%smaps/api/geocode/json?latlng=%.6f,%.6f&key=%s",
                    mConfig.getStringConstant(MelronoConfigConstants.GEOCODING_BASE_PATH),
                    location.getLatitude(),
                    location.getLongitude(),
                    "YOUR_MAPS_API_KEY"
            ));
            URLConnection connection = url.openConnection();
            // A timeout surfaces as a SocketTimeoutException, which is an IOException, so it is
            // reported as NETWORK_ERROR below.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(20000);

            JSONObject response = new JSONObject(InputStreamUtils.toString(connection.getInputStream()));
            // Only the first result is read. An empty results array throws a JSONException, which
            // is not an IOException, so it ends up as UNKNOWN_ERROR.
            JSONArray addressComponents = response
                    .getJSONArray("results").getJSONObject(0)
                    .getJSONArray("address_components");

            // The first address component whose types include "country" supplies the code, taken
            // from its short_name.
            for (int i = 0; i < addressComponents.length(); i++) {
                JSONObject component = addressComponents.getJSONObject(i);
                JSONArray types = component.getJSONArray("types");
                for (int j = 0; j < types.length(); j++) {
                    if (TextUtils.equals(types.getString(j), "country")) {
                        String countryCode = component.getString("short_name");
                        Timber.d("Got country code from REST API: " + countryCode);
                        return new SavedGeocodingResult(
                                0L,
                                LocalDateTime.now(),
                                location.getLatitude(),
                                location.getLongitude(),
                                countryCode
                        );
                    }
                }
            }

            throw new ServerErrorException(ServerError.fakeErrorWithMessage("Failed to detect user country with rest api"));
        })
        .onErrorResumeNext(throwable -> {
            // RxJava flattens nested CompositeExceptions, so the last inner error is the one from
            // the latest stage, normally the REST attempt.
            Timber.e(throwable,"Geocoding failed");
            Throwable lastError;
            if (throwable instanceof CompositeException) {
                List<Throwable> errors = ((CompositeException) throwable).getExceptions();
                lastError = errors.get(errors.size()-1);
            } else {
                lastError = throwable;
            }

            // Only ServerErrorException passes through unchanged; any IOException becomes
            // NETWORK_ERROR and everything else becomes UNKNOWN_ERROR.
            if (lastError instanceof ServerErrorException) {
                return Single.error(lastError);
            } else if (lastError instanceof IOException) {
                return Single.error(new ServerErrorException(new ServerError(ServerErrorType.NETWORK_ERROR)));
            } else {
                return Single.error(new ServerErrorException(new ServerError(ServerErrorType.UNKNOWN_ERROR)));
            }
        })
        .map(geocodingResult -> {
            // Only fresh results, which have id 0, are written to the cache; cache hits are not
            // inserted again.
            if (geocodingResult.getId() == 0) {
                // result freshly received, save it to cache
                mDatabase.getRatesDao().saveGeocodingResult(geocodingResult);
            }
            // trim geocoding cache
            mDatabase.getRatesDao().deleteOutdatedGeocodingResults(LocalDateTime.now().minusDays(3).toDate().getTime());

            // Before this return, results older than three days by the device clock are pruned on
            // every successful lookup, cache hits included.
            return geocodingResult.getCountryCode();
        });
    }

    @Override
    protected Single<Pair<String, List<RatesEntry>>> fetchData() {
        // zip waits for both sources, discards the countries result, and fails if either source
        // fails. Waiting means the rate entries table has been refreshed if needed before the
        // lookup in map reads it.
        return Single.zip(
                mCountriesListNetworkResource.updateIfNeeded(),
                fetchLocation()
                        .observeOn(MainSchedulers.getNetworkScheduler())
                        .doOnSuccess(location -> {
                            mLatitude = location.getLatitude();
                            mLongitude = location.getLongitude();
                        })
                        .flatMap(this::fetchCountryCode),
                (countriesListNetworkResourceSnapshot, s) -> s
            )
            .map(countryCode -> {
                // Reads entries with countryFrom set to the detected code and an empty countryTo.
                List<RatesEntry> entries = mDatabase.getRatesDao()
                        .getEntries(countryCode, "");

                return new Pair<>(countryCode, entries);
            });
    }

    /**
     * Enum identity comparison; the first entry with the key wins, and null means the country has
     * no such rate.
     */
    private Money getRate(List<RatesEntry> entries, RatesEntry.Key key) {
        for (RatesEntry ratesEntry : entries) {
            if (ratesEntry.getKey() == key) {
                return ratesEntry.getValue();
            }
        }
        return null;
    }

    @Override
    protected Completable saveData(Pair<String, List<RatesEntry>> data) {
        return Completable.fromAction(() -> {
            List<RatesEntry> entries = data.second;
            // Key mapping: OUTGOING_FROM_COUNTRY gives the mobile calls price,
            // OUTGOING_DRIM_FROM_COUNTRY the fixed calls price, INTERNET the megabyte price and
            // INTERNET_GB the gigabyte price.
            CurrentLocationRates currentLocationRates =
                    new CurrentLocationRates(
                            null,
                            data.first,
                            mLatitude,
                            mLongitude,
                            getRate(entries, RatesEntry.Key.OUTGOING_FROM_COUNTRY),
                            getRate(entries, RatesEntry.Key.OUTGOING_DRIM_FROM_COUNTRY),
                            getRate(entries, RatesEntry.Key.INTERNET),
                            getRate(entries, RatesEntry.Key.INTERNET_GB)
                    );

            // Delete then insert in one transaction, so at most one current-location row exists
            // and readers never see none in between.
            mDatabase.runInTransaction(() -> {
                mDatabase.getRatesDao().deleteCurrentLocationRates();
                mDatabase.getRatesDao().saveCurrentLocationRates(currentLocationRates);
            });
        });
    }

    @Override
    protected Completable deleteData() {
        return Completable.fromAction(() -> mDatabase.getRatesDao().deleteCurrentLocationRates());
    }

    @Override
    protected String getResourceId() {
        // Fixed id for this resource's state record; there is only one current-location resource.
        return "single";
    }
}
