/*
 * Turns each IAnalytics call into a Firebase Analytics event with a fixed event name and a Bundle
 * of parameters. initialize must come first: until then mFirebaseAnalytics is null and every
 * tracking call throws NullPointerException. The private track overloads differ only in how the
 * Bundle is built; the money ones add a value and the currency "EUR". Several ids and periods are
 * lower-cased with Locale.US so the result does not depend on the device locale.
 */
package com.melrono.analytics;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.math.BigDecimal;
import java.util.Locale;

public class FirebaseAnalyticsWrapper implements IAnalytics {

    /**
     * Set by initialize and null before it.
     */
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public void initialize(Context context) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    /**
     * Returns null if initialize has not run yet.
     */
    public FirebaseAnalytics getFirebaseAnalytics() {
        return mFirebaseAnalytics;
    }

    @Override
    public void setLocation(Location location) {
        // Not applicable
    }

    @Override
    public void trackScreen(Activity activity, String screenName) {
        // The screen name is passed both as the name and as the class override.
        mFirebaseAnalytics.setCurrentScreen(activity, screenName, screenName);
    }

    @Override
    public void trackSimpleEvent(SimpleEvent simpleEvent) {
        // Events without a default key are dropped rather than logged under a null name.
        if (simpleEvent.getDefaultKey() != null)
            mFirebaseAnalytics.logEvent(simpleEvent.getDefaultKey(), null);
    }

    /**
     * Reads the arguments as key, value pairs; an odd trailing key is ignored, so ("a", "1", "b")
     * gives a Bundle holding only a = "1".
     */
    private Bundle keyValueToBundle(String... values) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < values.length - 1; i += 2)
            bundle.putString(values[i], values[i + 1]);
        return bundle;
    }

    private void track(String event) {
        mFirebaseAnalytics.logEvent(event, null);
    }

    private void track(String event, Bundle bundle) {
        mFirebaseAnalytics.logEvent(event, bundle);
    }

    /**
     * Wraps the double in a fresh Bundle so callers without extra parameters still send value and
     * currency.
     */
    private void track(String event, double valueInEuros) {
        track(event, valueInEuros, new Bundle());
    }

    /**
     * Adds value and currency to the Bundle passed in, so this overwrites any "value" or
     * "currency" keys the caller set.
     */
    private void track(String event, double valueInEuros, Bundle bundle) {
        bundle.putDouble("value", valueInEuros);
        bundle.putString("currency", "EUR");
        mFirebaseAnalytics.logEvent(event, bundle);
    }

    private void track(String event, long valueInCents) {
        track(event, valueInCents, new Bundle());
    }

    /**
     * Same as the double version but stores value as a long.
     */
    private void track(String event, long valueInCents, Bundle bundle) {
        bundle.putLong("value", valueInCents);
        bundle.putString("currency", "EUR");
        mFirebaseAnalytics.logEvent(event, bundle);
    }

    @Override
    public void trackOrderPromoCodeFilled(String promoCode) {
        Bundle bundle = new Bundle();
        bundle.putString("promoCode", promoCode);
        track("orderSimPromocode", bundle);
    }

    @Override
    public void trackOrderComplete(BigDecimal amount, int linesCount) {
        Bundle bundle = new Bundle();
        bundle.putInt("quantity", linesCount);
        // This picks the double (euros) overload, not the cents one.
        track("orderSimSuccess", amount.doubleValue(), bundle);
    }

    @Override
    public void trackBalanceRefill(BigDecimal amount) {
        // An amount of 12.50 is sent as value 12.5 with currency EUR.
        track("topUpSuccess", amount.doubleValue());
    }

    @Override
    public void trackAutofillEnabled(BigDecimal threshold) {
        track("autoTopUpActivated", threshold.doubleValue());
    }

    @Override
    public void trackDrimclubServiceView(String service, String id) {
        Bundle bundle = new Bundle();
        // Lower-cased so "Music" and "music" land on the same parameter value; a null service
        // throws NullPointerException.
        bundle.putString("service", service.toLowerCase(Locale.US));
        bundle.putString("dataId", id);
        track("drimclubServiceView", bundle);
    }

    @Override
    public void trackAudioCoursePlayback(String course, int progress) {
        // Not supported
    }

    @Override
    public void trackDimclubBannerImpression(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("bannerId", id.toLowerCase(Locale.US));
        track("drimclubBannerImpression", bundle);
    }

    @Override
    public void trackDimclubBannerClick(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("bannerId", id.toLowerCase(Locale.US));
        track("drimclubBannerClick", bundle);
    }

    @Override
    public void trackWelcomeSlideImpression(int slideNumber) {
        Bundle bundle = new Bundle();
        bundle.putInt("slidesPageNumber", slideNumber);
        // The event name here is "trackWelcomeSlideImpression", unlike the other welcome event, so
        // both names must match the dashboards as written.
        track("trackWelcomeSlideImpression", bundle);
    }

    @Override
    public void trackWelcomeSkip(int currentSlide) {
        Bundle bundle = new Bundle();
        bundle.putInt("slidesPageNumber", currentSlide);
        track("welcomeSkipPressed", bundle);
    }

    @Override
    public void trackCouponClick(String id, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("dataId", id);
        bundle.putString("couponUrl", url);
        track("drimclubCouponClick", bundle);
    }

    @Override
    public void trackInsuranceContact(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        track("contactWithInsuranceAssistance", bundle);
    }

    @Override
    public void trackVpnConnectAttempt(@Nullable String countryCode) {
        // A null country sends the event without parameters instead of a null string value.
        if (countryCode == null)
            track("vpnConnectAttempt");
        else
            track("vpnConnectAttempt", keyValueToBundle("countryCode", countryCode));
    }

    @Override
    public void trackVpnConnectSuccess(@Nullable String countryCode) {
        if (countryCode == null)
            track("vpnConnectSuccess");
        else
            track("vpnConnectSuccess", keyValueToBundle("countryCode", countryCode));
    }

    @Override
    public void trackVpnCountrySelected(@Nullable String countryCode) {
        if (countryCode == null)
            track("vpnCountrySelected");
        else
            track("vpnCountrySelected", keyValueToBundle("countryCode", countryCode));
    }

    @Override
    public void trackVpnLanguageSelect(String uiLanguage) {
        track("vpnLanguageSelect", keyValueToBundle("uiLanguage", uiLanguage));
    }

    @Override
    public void trackVpnLogin(String authType) {
        track("vpnLogin", keyValueToBundle("authType", authType));
    }

    @Override
    public void trackVpnRegistration(String authType) {
        track("vpnRegistration", keyValueToBundle("authType", authType));
    }

    @Override
    public void trackVpnSubscribeAttempt(String period) {
        // A period such as "MONTH" is sent as "month"; a null period throws NullPointerException.
        track("vpnSubscribeAttempt", keyValueToBundle("vpnPeriod", period.toLowerCase(Locale.US)));
    }

    @Override
    public void trackVpnSubscribeSuccess(String period) {
        track("vpnSubscribeSuccess", keyValueToBundle("vpnPeriod", period.toLowerCase(Locale.US)));
    }

    @Override
    public void trackVpnSubscribeNextAttempt(String period) {
        track("vpnSubscribeNextAttempt", keyValueToBundle("vpnPeriod", period.toLowerCase(Locale.US)));
    }

    @Override
    public void trackVpnSubscribeNextSuccess(String period) {
        track("vpnSubscribeNextSuccess", keyValueToBundle("vpnPeriod", period.toLowerCase(Locale.US)));
    }

}
