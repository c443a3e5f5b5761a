/*
 * Fans every IAnalytics call out to each registered backend, so callers report an event once and
 * each system gets its own copy. Backends are kept in a list in the order they were added, and
 * every overridden method wraps its arguments in a lambda passed to proxyToSystems. Call order
 * matters: a backend added after initialize never gets initialize unless it is called again.
 * Besides the lazily created shared instance, the public constructor allows separate, independent
 * instances.
 */
package com.melrono.analytics;

import android.app.Activity;
import android.content.Context;
import android.location.Location;

import androidx.annotation.Nullable;

import com.annimon.stream.function.Consumer;

import java.math.BigDecimal;
import java.util.LinkedList;
import java.util.List;

public class ConsolidatedAnalytics implements IAnalytics {

    /**
     * Shared instance handed out by getInstance; null until the first call.
     */
    private static ConsolidatedAnalytics sInstance;

    /**
     * Creates the shared instance on the first call and returns that same object on every later
     * call.
     */
    public static ConsolidatedAnalytics getInstance() {
        if (sInstance == null)
            sInstance = new ConsolidatedAnalytics();
        return sInstance;
    }

    /**
     * Registered backends in insertion order; adding the same object twice makes it receive every
     * forwarded call twice.
     */
    private List<IAnalytics> mAnalyticSystems;

    /**
     * Starts with no backends, so until addAnalyticsSystem is called every tracking call does
     * nothing.
     */
    public ConsolidatedAnalytics() {
        mAnalyticSystems = new LinkedList<>();
    }

    /**
     * Appends to the end, so this backend is called after all earlier ones.
     */
    public void addAnalyticsSystem(IAnalytics analytics) {
        mAnalyticSystems.add(analytics);
    }

    /**
     * Matches the exact runtime class with ==, so a subclass of clazz is not found; returns the
     * first match in insertion order, or null when none was added.
     */
    @Nullable
    public IAnalytics getAnalyticsSystem(Class<? extends IAnalytics> clazz) {
        for (IAnalytics system : mAnalyticSystems) {
            if (system.getClass() == clazz)
                return system;
        }
        return null;
    }

    /**
     * Calls the consumer on each backend in turn; if one throws, the exception leaves this loop
     * and later backends miss that call.
     */
    private void proxyToSystems(Consumer<IAnalytics> consumer) {
        for (IAnalytics system : mAnalyticSystems) {
            consumer.accept(system);
        }
    }

    @Override
    public void initialize(Context context) {
        // Each backend receives the same context; backends that need setup, such as the Firebase
        // wrapper, must get this call before any tracking call.
        proxyToSystems(s -> s.initialize(context));
    }

    @Override
    public void setLocation(Location location) {
        proxyToSystems(s -> s.setLocation(location));
    }

    @Override
    public void trackScreen(Activity activity, String screenName) {
        proxyToSystems(s -> s.trackScreen(activity, screenName));
    }

    @Override
    public void trackSimpleEvent(SimpleEvent simpleEvent) {
        proxyToSystems(s -> s.trackSimpleEvent(simpleEvent));
    }

    @Override
    public void trackOrderPromoCodeFilled(String promoCode) {
        proxyToSystems(s -> s.trackOrderPromoCodeFilled(promoCode));
    }

    @Override
    public void trackOrderComplete(BigDecimal amount, int linesCount) {
        proxyToSystems(s -> s.trackOrderComplete(amount, linesCount));
    }

    @Override
    public void trackBalanceRefill(BigDecimal amount) {
        proxyToSystems(s -> s.trackBalanceRefill(amount));
    }

    @Override
    public void trackAutofillEnabled(BigDecimal amount) {
        proxyToSystems(s -> s.trackAutofillEnabled(amount));
    }

    @Override
    public void trackDrimclubServiceView(String service, String id) {
        proxyToSystems(s -> s.trackDrimclubServiceView(service, id));
    }

    @Override
    public void trackAudioCoursePlayback(String course, int progress) {
        proxyToSystems(s -> s.trackAudioCoursePlayback(course, progress));
    }

    @Override
    public void trackDimclubBannerImpression(String id) {
        proxyToSystems(s -> s.trackDimclubBannerImpression(id));
    }

    @Override
    public void trackDimclubBannerClick(String id) {
        proxyToSystems(s -> s.trackDimclubBannerClick(id));
    }

    @Override
    public void trackWelcomeSlideImpression(int slideNumber) {
        proxyToSystems(s -> s.trackWelcomeSlideImpression(slideNumber));
    }

    @Override
    public void trackWelcomeSkip(int currentSlide) {
        proxyToSystems(s -> s.trackWelcomeSkip(currentSlide));
    }

    @Override
    public void trackCouponClick(String id, String url) {
        proxyToSystems(s -> s.trackCouponClick(id, url));
    }

    @Override
    public void trackInsuranceContact(String type) {
        proxyToSystems(s -> s.trackInsuranceContact(type));
    }

    @Override
    public void trackVpnConnectAttempt(@Nullable String countryCode) {
        // A null country code is passed through unchanged; each backend decides what null means.
        proxyToSystems(s -> s.trackVpnConnectAttempt(countryCode));
    }

    @Override
    public void trackVpnConnectSuccess(@Nullable String countryCode) {
        proxyToSystems(s -> s.trackVpnConnectSuccess(countryCode));
    }

    @Override
    public void trackVpnCountrySelected(@Nullable String countryCode) {
        proxyToSystems(s -> s.trackVpnCountrySelected(countryCode));
    }

    @Override
    public void trackVpnLanguageSelect(String uiLanguage) {
        proxyToSystems(s -> s.trackVpnLanguageSelect(uiLanguage));
    }

    @Override
    public void trackVpnLogin(String authType) {
        proxyToSystems(s -> s.trackVpnLogin(authType));
    }

    @Override
    public void trackVpnRegistration(String authType) {
        proxyToSystems(s -> s.trackVpnRegistration(authType));
    }

    @Override
    public void trackVpnSubscribeAttempt(String period) {
        proxyToSystems(s -> s.trackVpnSubscribeAttempt(period));
    }

    @Override
    public void trackVpnSubscribeSuccess(String period) {
        proxyToSystems(s -> s.trackVpnSubscribeSuccess(period));
    }

    @Override
    public void trackVpnSubscribeNextAttempt(String period) {
        proxyToSystems(s -> s.trackVpnSubscribeNextAttempt(period));
    }

    @Override
    public void trackVpnSubscribeNextSuccess(String period) {
        proxyToSystems(s -> s.trackVpnSubscribeNextSuccess(period));
    }

}
