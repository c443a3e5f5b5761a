/*
 * Stored prices for the country where the device was last located: the country code, the
 * coordinates used for the lookup, and four Money prices. CurrentLocationRatesNetworkResource
 * builds it with a null id and replaces the single stored row on each save. Any price may be null
 * when the country had no matching rate entry.
 */
package com.melrono.model.rates.storage;

import com.melrono.model.payment.Money;

public class CurrentLocationRates {
    private Long mId;

    private String mCountryCode;

    /**
     * Copied from the Location that produced the country code, so the stored coordinates and the
     * code always describe the same fix.
     */
    private double mLatitude;

    private double mLongitude;

    private Money mMobileCallsPrice;

    private Money mFixedCallsPrice;

    private Money mMegabytePrice;

    private Money mGigabytePrice;

    public CurrentLocationRates(Long id, String countryCode, double latitude, double longitude,
                                Money mobileCallsPrice, Money fixedCallsPrice, Money megabytePrice, Money gigabytePrice) {
        mId = id;
        mCountryCode = countryCode;
        mLatitude = latitude;
        mLongitude = longitude;
        mMobileCallsPrice = mobileCallsPrice;
        mFixedCallsPrice = fixedCallsPrice;
        mMegabytePrice = megabytePrice;
        mGigabytePrice = gigabytePrice;
    }

    public Long getId() {
        return mId;
    }

    public String getCountryCode() {
        return mCountryCode;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public Money getMobileCallsPrice() {
        return mMobileCallsPrice;
    }

    public Money getFixedCallsPrice() {
        return mFixedCallsPrice;
    }

    public Money getMegabytePrice() {
        return mMegabytePrice;
    }

    public Money getGigabytePrice() {
        return mGigabytePrice;
    }
}
