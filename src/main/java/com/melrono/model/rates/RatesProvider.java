/*
 * Supplies call rates and call costs from the main database, a rates API whose Gson parses Money
 * values and rate-entry lists with custom deserializers, and network resources built on both. The
 * constructor creates the country-list and current-location resources once and shares them, and
 * the current-location resource depends on the country list. A resource for a country pair is
 * created fresh on each request. Call costs are cached in memory per caller id and per
 * destination, and only missing entries or entries older than a configured timeout are fetched
 * again.
 */
package com.melrono.model.rates;

import android.text.TextUtils;

import com.melrono.config.MelronoConfigConstants;
import com.melrono.config.IConfig;
import com.melrono.core.MainSchedulers;
import com.melrono.di.BaseProvider;
import com.melrono.model.database.MainDatabase;
import com.melrono.model.entities.PhoneNumber;
import com.melrono.model.network.IServerApiProvider;
import com.melrono.model.network.deserializers.MoneyDeserializer;
import com.melrono.model.payment.Money;
import com.melrono.model.phonepreferences.IOwnedPhoneNumber;
import com.melrono.model.phonepreferences.IPhonePreferencesProvider;
import com.melrono.model.rates.api.CallCostDto;
import com.melrono.model.rates.api.RatesApi;
import com.melrono.model.rates.api.RatesDto;
import com.melrono.model.rates.api.RatesEntriesListDto;
import com.melrono.model.rates.api.RatesEntriesListDtoDeserializer;
import com.melrono.model.rates.api.RatesEntryDto;
import com.melrono.model.rates.storage.CallCost;
import com.melrono.model.rates.storage.CountriesListNetworkResource;
import com.melrono.model.rates.storage.CurrentLocationRatesNetworkResource;
import com.melrono.model.rates.storage.RatesCategory;
import com.melrono.model.rates.storage.RatesEntry;
import com.melrono.model.rates.storage.RatesNetworkResource;
import com.melrono.model.user.profile.storage.User;
import com.melrono.utils.InternationalPhoneNumber;
import com.melrono.utils.location.ILocationHelper;
import com.google.gson.GsonBuilder;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.joda.time.LocalDateTime;
import org.joda.time.Seconds;

public class RatesProvider extends BaseProvider implements IRatesProvider {
    private final MainDatabase mMainDatabase;
    private final ILocationHelper mLocationHelper;
    private final IPhonePreferencesProvider mPhonePreferencesProvider;
    private final IServerApiProvider mServerApiProvider;
    private final IConfig mConfig;
    private final User mCurrentUser;
    /**
     * The outer key is the caller id and the inner key is the destination; the provider itself
     * only adds or overwrites entries.
     */
    private HashMap<PhoneNumber, HashMap<PhoneNumber, CallCost>> mCallCostCache = new HashMap<>();
    private RatesApi mApi;
    private CountriesListNetworkResource mCountriesListNetworkResource;
    private CurrentLocationRatesNetworkResource mCurrentLocationRatesNetworkResource;

    public RatesProvider(MainDatabase mainDatabase, ILocationHelper locationHelper, IPhonePreferencesProvider phonePreferencesProvider, IServerApiProvider serverApiProvider, IConfig config, User currentUser) {
        mMainDatabase = mainDatabase;
        mLocationHelper = locationHelper;
        mPhonePreferencesProvider = phonePreferencesProvider;
        mServerApiProvider = serverApiProvider;
        mConfig = config;
        mCurrentUser = currentUser;

        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(Money.class, new MoneyDeserializer());
        gsonBuilder.registerTypeAdapter(RatesEntriesListDto.class, new RatesEntriesListDtoDeserializer());

        // The builder carrying both deserializers is handed to the API factory so that this API's
        // responses are parsed with them.
        mApi = serverApiProvider.createApi(RatesApi.class, currentUser, gsonBuilder);
        mCountriesListNetworkResource = new CountriesListNetworkResource(mainDatabase, mApi);
        mCurrentLocationRatesNetworkResource = new CurrentLocationRatesNetworkResource(mainDatabase, mCountriesListNetworkResource, locationHelper, config);
    }

    @Override
    public CountriesListNetworkResource getCountriesListNetworkResource() {
        return mCountriesListNetworkResource;
    }

    @Override
    public Single<List<RatesEntry>> getLocalCountryRates(String countryCode) {
        return Single.fromCallable(() -> mMainDatabase.getRatesDao().getEntries(countryCode, ""));
    }

    @Override
    public RatesNetworkResource getRatesNetworkResource(String countryFrom, String countryTo) {
        return new RatesNetworkResource(mMainDatabase, mApi, countryFrom, countryTo);
    }

    @Override
    public CurrentLocationRatesNetworkResource getCurrentLocationRatesNetworkResource() {
        return mCurrentLocationRatesNetworkResource;
    }

    /**
     * Calls rates API using the default phone number, or the user's selected number, as the caller id
     */
    @Override
    public Single<HashMap<PhoneNumber, CallCost>> getCallCost(List<PhoneNumber> destinationNumbers) {
        // Caller-id order is the default owned number, then the user's selected MSISDN, then none,
        // in which case an empty map is returned without touching the cache.
        IOwnedPhoneNumber defaultPhonePreferences = mPhonePreferencesProvider.getDefaultPhoneNumber();
        if (defaultPhonePreferences == null) {
            if (TextUtils.isEmpty(mCurrentUser.getSelectedMsisdn())) {
                return Single.just(new HashMap<>());
            }
            return getCallCost(new PhoneNumber(mCurrentUser.getSelectedMsisdn(), true), destinationNumbers);
        }
        return getCallCost(defaultPhonePreferences.getPhoneNumber(), destinationNumbers);
    }

    /**
     * Requests costs only for numbers that are not cached for this caller id or whose cached cost expired
     */
    @Override
    public Single<HashMap<PhoneNumber, CallCost>> getCallCost(PhoneNumber callerId, List<PhoneNumber> destinationNumbers) {
        // The per-caller map is created on first use, so later calls for the same caller id read
        // and refill the same map.
        HashMap<PhoneNumber, CallCost> cache = mCallCostCache.get(callerId);
        if (cache == null) {
            cache = new HashMap<>();
            mCallCostCache.put(callerId, cache);
        }
        final HashMap<PhoneNumber, CallCost> finalCache = cache;

        // Destinations are sent in guessInternationalNumber form, the same form the prefix
        // matching below uses.
        ArrayList<String> notCached = new ArrayList<>();
        for (PhoneNumber destinationNumber : destinationNumbers) {
            if (finalCache.containsKey(destinationNumber)) {
                CallCost callCost = finalCache.get(destinationNumber);
                LocalDateTime receivedTime = callCost.getReceivedTime();
                //if cached data are old then make another request
                if (Seconds.secondsBetween(receivedTime, LocalDateTime.now()).getSeconds() < mConfig.getIntConstant(MelronoConfigConstants.RATES_LOCAL_TIMEOUT)) {
                    // The entry is still fresh, so it is skipped. For example, with a configured
                    // timeout of 600, a cost 599 seconds old is reused and one 600 seconds old is
                    // requested again.
                    continue;
                }
            }
            notCached.add(InternationalPhoneNumber.guessInternationalNumber(destinationNumber.getRawNumber()));
        }

        // When every destination is fresh, the whole per-caller map is returned, including
        // destinations cached earlier that were not asked for this time.
        if (notCached.size() == 0) {
            return Single.just(finalCache);
        }

        // A failed request becomes an empty list, so no error reaches the subscriber: stale
        // entries stay as they were and destinations never cached are absent.
        return mApi.getCallsCost(callerId.getRawNumber(), notCached)
                .onErrorReturnItem(Collections.emptyList())
                .map(callCostDtos -> {
                    // Every destination passed in is scanned, including fresh ones, so a fresh
                    // entry is overwritten if a returned prefix matches it.
                    for (PhoneNumber destinationNumber : destinationNumbers) {
                        for (CallCostDto callCostDto : callCostDtos) {
                            // A DTO with a prefix matches when the destination's international
                            // form starts with that prefix normalized through PhoneNumber. The
                            // first match in server order wins, so if a shorter matching prefix
                            // comes before a longer one, the shorter prefix's cost is stored.
                            if (callCostDto.getPrefix() != null && InternationalPhoneNumber.guessInternationalNumber(destinationNumber.getRawNumber()).startsWith(new PhoneNumber(callCostDto.getPrefix(), true).getRawNumber())) {
                                finalCache.put(destinationNumber, new CallCost(callCostDto));
                                break;
                            }
                        }
                    }
                    return finalCache;
                });

    }

    @Override
    public Single<Money> getIncomingCallCost() {
        // The query uses the user's selected MSISDN with a fixed "external" argument and is
        // subscribed on the app's network scheduler.
        return mApi.getIncomingRates("external", mCurrentUser.getSelectedMsisdn())
                .subscribeOn(MainSchedulers.getNetworkScheduler())
                .map((RatesDto ratesDto) -> {
                    // Exactly one entry is expected; zero or several fail the Single rather than
                    // picking one.
                    if (ratesDto.getRatesEntries().size() != 1) {
                        throw new Exception("Unexpected server response");
                    }
                    RatesEntryDto entryDto = ratesDto.getRatesEntries().get(0);
                    // The entry is wrapped as a STANDARD rate and only its Money value is emitted.
                    return new RatesEntry(RatesCategory.STANDARD, entryDto).getValue();
                });
    }
}
