/*
 * Tests RatesProvider against a local BackendServer. It covers rates for a pair of countries, a
 * server error for an unknown code, an empty reply stored as no rates, a country's local rates
 * taken from stored data, and rates for the current location. The location comes from a proxy that
 * always reports one fixed Tallinn fix. Network updates go through the update helper, which blocks
 * until the first snapshot or error.
 */
package com.melrono.model.rates;

import static com.melrono.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.location.Location;

import com.melrono.core.BaseApplication;
import com.melrono.model.NumbersTestSession;
import com.melrono.model.base.NetworkResource;
import com.melrono.model.base.NetworkResourceSnapshot;
import com.melrono.model.network.errors.ServerErrorException;
import com.melrono.model.payment.Money;
import com.melrono.model.rates.api.RatesDto;
import com.melrono.model.rates.storage.CurrentLocationRates;
import com.melrono.model.rates.storage.RatesCategory;
import com.melrono.model.rates.storage.RatesEntry;
import com.melrono.utils.location.ILocationHelper;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import java.lang.reflect.Proxy;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The app's RatesProvider against the backend stand-in: rates by country code and of the current location. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class RatesProviderTest {
    private NumbersTestSession mSession;
    private RatesProvider mProvider;

    @Before
    public void setUp() {
        mSession = new NumbersTestSession("rates@example.com");
        Location tallinn = new Location("test");
        tallinn.setLatitude(59.43);
        tallinn.setLongitude(24.75);
        // The dynamic proxy answers only getLocationUpdate, with a single emission of the fixed
        // location. Every other ILocationHelper method returns null.
        ILocationHelper location = (ILocationHelper) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ILocationHelper.class}, (proxy, method, args) ->
                        method.getName().equals("getLocationUpdate") ? Observable.just(tallinn) : null);
        mProvider = new RatesProvider(mSession.database, location, null, mSession.api, mSession.config, mSession.user);
    }

    @After
    public void tearDown() {
        mSession.close();
    }

    /**
     * Subscribes to one update and waits until it has produced at least one snapshot or an error.
     * It returns the observer so callers can read the values or assert the error. If the resource
     * neither emits nor fails, waitFor decides when to give up.
     */
    private static <D> TestObserver<NetworkResourceSnapshot<D>> update(NetworkResource<?, D> resource) throws InterruptedException {
        TestObserver<NetworkResourceSnapshot<D>> result = resource.update().test();
        waitFor(() -> result.valueCount() + result.errorCount() > 0);
        return result;
    }

    /**
     * Linear search for the first entry that matches both category and key. It returns null when
     * nothing matches, so assertEquals reports a missing rate as a mismatch rather than throwing.
     */
    private static Money rate(List<RatesEntry> entries, RatesCategory category, RatesEntry.Key key) {
        for (RatesEntry entry : entries) {
            if (entry.getCategory() == category && entry.getKey() == key) return entry.getValue();
        }
        return null;
    }

    @Test
    public void ratesFromOneCountryToAnother() throws Exception {
        // The first snapshot holds the figures the backend returned for EE to DE, across both the
        // STANDARD and ESIM categories.
        List<RatesEntry> rates = update(mProvider.getRatesNetworkResource("EE", "DE")).values().get(0).getData();

        assertEquals(Money.fromString("0.06"), rate(rates, RatesCategory.STANDARD, RatesEntry.Key.VOIP_MOB_TO_COUNTRY));
        assertEquals(Money.fromString("0.02"), rate(rates, RatesCategory.STANDARD, RatesEntry.Key.INCOMING));
        assertEquals(Money.fromString("7.00"), rate(rates, RatesCategory.ESIM, RatesEntry.Key.INTERNET_GB));
    }

    @Test
    public void anUnknownCountryCodeLeavesTheServersError() throws Exception {
        NetworkResource<?, List<RatesEntry>> resource = mProvider.getRatesNetworkResource("EE", "XX");
        // The update's observer fails with the server's error type rather than with a generic
        // network error.
        update(resource).assertError(ServerErrorException.class);

        // The failure is also kept in the resource's state. The last error in the first state
        // carries the server's message, and no data is stored for the pair.
        Throwable error = resource.getObservable().blockingFirst().getState().getLastError();
        assertEquals("Unknown country: XX", ((ServerErrorException) error).getServerError().getMessage());
        assertTrue(resource.getCurrentData().isEmpty());
    }

    @Test
    public void aReplyWithoutRatesIsStoredAsNoRates() throws Exception {
        // Gson leaves the DTO's fields unset when parsing an empty object. updateWithResponse has
        // to store this as an empty list rather than fail.
        RatesDto reply = new Gson().fromJson("{}", RatesDto.class);

        assertTrue(NumbersTestSession.await(mProvider.getRatesNetworkResource("EE", "DE").updateWithResponse(reply)).getData().isEmpty());
    }

    @Test
    public void localRatesOfACountryAreItsOwnOfEachCategory() throws Exception {
        // Both the countries list and the EE to DE rates are fetched first, and
        // getLocalCountryRates then reads EE's figures from what these updates stored.
        update(mProvider.getCountriesListNetworkResource());
        update(mProvider.getRatesNetworkResource("EE", "DE"));

        List<RatesEntry> local = mProvider.getLocalCountryRates("EE").blockingGet();
        assertEquals(Money.fromString("9.00"), rate(local, RatesCategory.STANDARD, RatesEntry.Key.INTERNET_GB));
        assertEquals(Money.fromString("7.00"), rate(local, RatesCategory.ESIM, RatesEntry.Key.INTERNET_GB));
        // Estonia's own price, not the EE → DE one stored beside it
        assertEquals(Money.fromString("0.05"), rate(local, RatesCategory.STANDARD, RatesEntry.Key.VOIP_MOB_TO_COUNTRY));
    }

    @Test
    public void ratesOfTheCurrentLocation() throws Exception {
        // The proxy's Tallinn fix is what resolves to the EE country code and prices here.
        CurrentLocationRates rates = update(mProvider.getCurrentLocationRatesNetworkResource()).values().get(0).getData();

        assertEquals("EE", rates.getCountryCode());
        assertEquals(Money.fromString("0.10"), rates.getMobileCallsPrice());
        assertEquals(Money.fromString("9.00"), rates.getGigabytePrice());
    }
}
