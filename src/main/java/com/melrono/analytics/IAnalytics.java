/*
 * Contract each analytics backend implements: one setup call, a location setter and one method per
 * tracked action. ConsolidatedAnalytics forwards every method to registered implementations,
 * DryRunAnalytics only logs, and FirebaseAnalyticsWrapper sends events. All methods return void,
 * so callers learn nothing about delivery.
 */
package com.melrono.analytics;

import android.app.Activity;
import android.content.Context;
import android.location.Location;

import androidx.annotation.Nullable;

import java.math.BigDecimal;

public interface IAnalytics {

    /**
     * Implementations may need this before any tracking call; the Firebase wrapper throws without
     * it.
     */
    void initialize(Context context);

    void setLocation(Location location);

    void trackScreen(Activity activity, String screenName);

    void trackSimpleEvent(SimpleEvent simpleEvent);

    void trackOrderPromoCodeFilled(String promoCode);

    void trackOrderComplete(BigDecimal amount, int linesCount);

    void trackBalanceRefill(BigDecimal amount);

    void trackAutofillEnabled(BigDecimal threshold);

    void trackDrimclubServiceView(String service, String id);

    void trackAudioCoursePlayback(String course, int progress);

    void trackDimclubBannerImpression(String id);

    void trackDimclubBannerClick(String id);

    void trackWelcomeSlideImpression(int slideNumber);

    void trackWelcomeSkip(int currentSlide);

    void trackCouponClick(String id, String url);

    void trackInsuranceContact(String type);

    /**
     * Null means no country is known; the Firebase wrapper then sends the event without a
     * countryCode parameter.
     */
    void trackVpnConnectAttempt(@Nullable String countryCode);

    void trackVpnConnectSuccess(@Nullable String countryCode);

    void trackVpnCountrySelected(@Nullable String countryCode);

    void trackVpnLanguageSelect(String uiLanguage);

    void trackVpnLogin(String authType);

    void trackVpnRegistration(String authType);

    void trackVpnSubscribeAttempt(String period);

    void trackVpnSubscribeSuccess(String period);

    void trackVpnSubscribeNextAttempt(String period);

    void trackVpnSubscribeNextSuccess(String period);

}
