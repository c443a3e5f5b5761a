/*
 * Declares access to call-rate data: network resources for the country list, for rates between two
 * countries and for the current location, plus local country rates, per-destination call costs and
 * the incoming call cost, each returned as a Single.
 */
package com.melrono.model.rates;

import com.melrono.model.entities.PhoneNumber;
import com.melrono.model.payment.Money;
import com.melrono.model.rates.storage.CallCost;
import com.melrono.model.rates.storage.CountriesListNetworkResource;
import com.melrono.model.rates.storage.CurrentLocationRatesNetworkResource;
import com.melrono.model.rates.storage.RatesEntry;
import com.melrono.model.rates.storage.RatesNetworkResource;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;

public interface IRatesProvider {
    CountriesListNetworkResource getCountriesListNetworkResource();

    Single<List<RatesEntry>> getLocalCountryRates(String countryCode);

    RatesNetworkResource getRatesNetworkResource(String countryFrom, String countryTo);

    CurrentLocationRatesNetworkResource getCurrentLocationRatesNetworkResource();

    /**
     * The returned map is keyed by destination number; the overload without a caller id chooses
     * one itself.
     */
    Single<HashMap<PhoneNumber, CallCost>> getCallCost(PhoneNumber callerId, List<PhoneNumber> destinationNumber);

    Single<HashMap<PhoneNumber, CallCost>> getCallCost(List<PhoneNumber> destinationNumber);

    Single<Money> getIncomingCallCost();
}
