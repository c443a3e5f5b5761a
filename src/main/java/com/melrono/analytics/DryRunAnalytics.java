/*
 * Implements every IAnalytics method by writing one debug line through Timber and sending nothing
 * anywhere else, so events can be checked in the log without a real backend. Each line starts with
 * the method name followed by its arguments, which makes the calls easy to match to the interface.
 * Nothing is stored between calls and initialize needs no setup, so methods can be called in any
 * order.
 */
package com.melrono.analytics;

import android.app.Activity;
import android.content.Context;
import android.location.Location;

import androidx.annotation.Nullable;

import java.math.BigDecimal;

import timber.log.Timber;

public class DryRunAnalytics implements IAnalytics {

    @Override
    public void initialize(Context context) {
        // Only logs; no state is set up, so tracking works before or without this call.
        Timber.d("initialize");
    }

    @Override
    public void setLocation(Location location) {
        // String concatenation renders the location with its toString, or "null" when it is null.
        Timber.d("setLocation " + location);
    }

    @Override
    public void trackScreen(Activity activity, String screenName) {
        Timber.d("trackScreen: " + screenName);
    }

    @Override
    public void trackSimpleEvent(SimpleEvent simpleEvent) {
        // Calls toString explicitly, so a null event throws NullPointerException instead of
        // logging "null".
        Timber.d("trackSimpleEvent: " + simpleEvent.toString());
    }

    @Override
    public void trackOrderPromoCodeFilled(String promoCode) {
        Timber.d("trackOrderPromoCodeFilled " + promoCode);
    }

    @Override
    public void trackOrderComplete(BigDecimal amount, int linesCount) {
        // toPlainString avoids exponent notation, so an amount of 1E+3 logs as "trackOrderComplete
        // 1000 2" for two lines; a null amount throws NullPointerException.
        Timber.d("trackOrderComplete " + amount.toPlainString() + " " + linesCount);
    }

    @Override
    public void trackBalanceRefill(BigDecimal amount) {
        Timber.d("trackBalanceRefill " + amount.toPlainString());
    }

    @Override
    public void trackAutofillEnabled(BigDecimal threshold) {
        // The threshold is logged in plain notation, for example 5.00 stays "5.00" because the
        // scale is kept.
        Timber.d("trackAutofillEnabled " + threshold.toPlainString());
    }

    @Override
    public void trackDrimclubServiceView(String service, String id) {
        Timber.d("trackDrimclubServiceView " + service + " " + id);
    }

    @Override
    public void trackAudioCoursePlayback(String course, int progress) {
        // Progress is logged as a percentage, so course "intro" with 42 logs
        // "trackAudioCoursePlayback intro 42%".
        Timber.d("trackAudioCoursePlayback " + course + " " + progress + "%");
    }

    @Override
    public void trackDimclubBannerImpression(String id) {
        Timber.d("trackDimclubBannerImpression " + id);
    }

    @Override
    public void trackDimclubBannerClick(String id) {
        Timber.d("trackDimclubBannerClick " + id);
    }

    @Override
    public void trackWelcomeSlideImpression(int slideNumber) {
        Timber.d("trackWelcomeSlideImpression " + slideNumber);
    }

    @Override
    public void trackWelcomeSkip(int currentSlide) {
        Timber.d("trackWelcomeSkip " + currentSlide);
    }

    @Override
    public void trackCouponClick(String id, String url) {
        // Labels both values so an empty id and an empty url can still be told apart in the log.
        Timber.d("trackCouponClick id: " + id + " url: " + url);
    }

    @Override
    public void trackInsuranceContact(String type) {
        Timber.d("trackInsuranceContact type: " + type);
    }

    @Override
    public void trackVpnConnectAttempt(@Nullable String countryCode) {
        // A null country code is logged as the text "null" and never throws.
        Timber.d("trackVpnConnectAttempt " + countryCode);
    }

    @Override
    public void trackVpnConnectSuccess(@Nullable String countryCode) {
        Timber.d("trackVpnConnectSuccess " + countryCode);
    }

    @Override
    public void trackVpnCountrySelected(@Nullable String countryCode) {
        Timber.d("trackVpnCountrySelected " + countryCode);
    }

    @Override
    public void trackVpnLanguageSelect(String uiLanguage) {
        Timber.d("trackVpnLanguageSelect " + uiLanguage);
    }

    @Override
    public void trackVpnLogin(String authType) {
        Timber.d("trackVpnLogin " + authType);
    }

    @Override
    public void trackVpnRegistration(String authType) {
        Timber.d("trackVpnRegistration " + authType);
    }

    @Override
    public void trackVpnSubscribeAttempt(String period) {
        Timber.d("trackVpnSubscribeAttempt " + period);
    }

    @Override
    public void trackVpnSubscribeSuccess(String period) {
        Timber.d("trackVpnSubscribeSuccess " + period);
    }

    @Override
    public void trackVpnSubscribeNextAttempt(String period) {
        Timber.d("trackVpnSubscribeNextAttempt " + period);
    }

    @Override
    public void trackVpnSubscribeNextSuccess(String period) {
        Timber.d("trackVpnSubscribeNextSuccess " + period);
    }

}
