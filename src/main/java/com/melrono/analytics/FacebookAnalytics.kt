/*
 * Implements IAnalytics by forwarding app events to the Facebook AppEventsLogger. initialize must
 * run first, because it creates the logger that every other tracking call uses. Most events go
 * through track, which packs alternating key and value strings into a Bundle of string parameters.
 * Order and refill events also log a EUR purchase and pass the amount as the event's value. Screen
 * and location calls are ignored.
 */
package com.melrono.analytics

import android.app.Activity
import android.content.Context
import android.location.Location
import android.os.Bundle

import com.facebook.appevents.AppEventsLogger

import java.math.BigDecimal
import java.util.Currency
import java.util.Locale

class FacebookAnalytics : IAnalytics {

    /**
     * Set only by initialize; reading it earlier throws UninitializedPropertyAccessException, so
     * any tracker called before initialize fails.
     */
    private lateinit var logger: AppEventsLogger

    override fun initialize(applicationContext: Context) {
        logger = AppEventsLogger.newLogger(applicationContext)
    }

    override fun trackScreen(activity: Activity, screenName: String) {}

    override fun trackSimpleEvent(event: SimpleEvent) {
        when (event) {
            // Registration is logged under Facebook's standard completed-registration event name
            // instead of its defaultKey; every other simple event uses its defaultKey.
            SimpleEvent.REGISTRATION -> logger.logEvent("fb_mobile_complete_registration")
            else -> logger.logEvent(event.defaultKey)
        }
    }

    override fun setLocation(location: Location) {}

    private fun keyValueToBundle(vararg pairs: String): Bundle {
        val bundle = Bundle()
        // Walks even indexes up to size-2, so the key at i pairs with the value at i+1. For
        // example, 5 strings give pairs (0,1) and (2,3) and the fifth is dropped, while 0 or 1
        // strings give an empty range and an empty bundle.
        for (i in 0..(pairs.size - 2) step 2) {
            bundle.putString(pairs[i], pairs[i + 1])
        }
        return bundle
    }

    private fun track(eventName: String, vararg pairs: String) {
        logger.logEvent(eventName, keyValueToBundle(*pairs))
    }

    override fun trackOrderPromoCodeFilled(promoCode: String) {
        track("orderSimPromocode", "promoCode", promoCode)
    }

    override fun trackOrderComplete(totalPrice: BigDecimal, simCount: Int) {
        // Logged as a purchase in euros whatever the device locale, in addition to the custom
        // event below.
        logger.logPurchase(totalPrice, Currency.getInstance("EUR"))
        val details = Bundle()
        // Quantity goes in as an int, unlike the string-only parameters that track builds.
        details.putInt("quantity", simCount)

        // The total also goes out as the event's value to sum. toDouble can round amounts with many
        // digits.
        logger.logEvent("orderSimSuccess", totalPrice.toDouble(), details)
    }

    override fun trackBalanceRefill(amount: BigDecimal) {
        logger.logPurchase(amount, Currency.getInstance("EUR"))
        // Refills log the same EUR purchase plus a parameterless event carrying the amount as its
        // value.
        logger.logEvent("topUpSuccess", amount.toDouble())
    }

    override fun trackAutofillEnabled(amount: BigDecimal) {
        logger.logEvent("autoTopUpActivated", amount.toDouble())
    }

    override fun trackDrimclubServiceView(serviceType: String, dataId: String?) {
        // A null dataId is sent as the literal "none", so the parameter is always present. The
        // service type is lowercased with Locale.US so the value does not change with the device
        // language.
        track(
            "drimclubServiceView",
            "service", serviceType.lowercase(Locale.US),
            "dataId", dataId ?: "none"
        )
    }

    override fun trackAudioCoursePlayback(audioCourseId: String, percent: Int) {
        // Progress is sent as a string because track only accepts string pairs.
        track("drimclubAudioListen", "dataId", audioCourseId, "progress", percent.toString())
    }

    override fun trackDimclubBannerImpression(banner: String) {
        track("drimclubBannerImpression", "bannerId", banner.lowercase(Locale.US))
    }

    override fun trackDimclubBannerClick(banner: String) {
        track("drimclubBannerClick", "bannerId", banner.lowercase(Locale.US))
    }

    override fun trackWelcomeSlideImpression(slideIndex: Int) {
        track("trackWelcomeSlideImpression", "slidesPageNumber", slideIndex.toString())
    }

    override fun trackWelcomeSkip(slideIndex: Int) {
        track("welcomeSkipPressed", "slidesPageNumber", slideIndex.toString())
    }

    override fun trackCouponClick(couponId: String, couponUrl: String) {
        track("drimclubCouponClick", "dataId", couponId, "couponUrl", couponUrl)
    }

    override fun trackInsuranceContact(type: String) {
        track("contactWithInsuranceAssistance", "type", type)
    }

    override fun trackVpnConnectAttempt(countryCode: String?) {
        // Without a country the event carries no parameters, because track accepts only non-null
        // strings.
        if (countryCode == null) logger.logEvent("vpnConnectAttempt")
        else track("vpnConnectAttempt", "countryCode", countryCode)
    }

    override fun trackVpnConnectSuccess(countryCode: String?) {
        if (countryCode == null) logger.logEvent("vpnConnectSuccess")
        else track("vpnConnectSuccess", "countryCode", countryCode)
    }

    override fun trackVpnCountrySelected(countryCode: String?) {
        if (countryCode == null) logger.logEvent("vpnCountrySelected")
        else track("vpnCountrySelected", "countryCode", countryCode)
    }

    override fun trackVpnLanguageSelect(languageCode: String) {
        track("vpnLanguageSelect", "uiLanguage", languageCode)
    }

    override fun trackVpnLogin(authType: String) {
        track("vpnLogin", "authType", authType)
    }

    override fun trackVpnRegistration(authType: String) {
        track("vpnRegistration", "authType", authType)
    }

    override fun trackVpnSubscribeAttempt(period: String) {
        // All four subscription trackers lowercase the period with Locale.US, so the same period
        // gives the same value on every device.
        track("vpnSubscribeAttempt", "vpnPeriod", period.lowercase(Locale.US))
    }

    override fun trackVpnSubscribeSuccess(period: String) {
        track("vpnSubscribeSuccess", "vpnPeriod", period.lowercase(Locale.US))
    }

    override fun trackVpnSubscribeNextAttempt(period: String) {
        track("vpnSubscribeNextAttempt", "vpnPeriod", period.lowercase(Locale.US))
    }

    override fun trackVpnSubscribeNextSuccess(period: String) {
        track("vpnSubscribeNextSuccess", "vpnPeriod", period.lowercase(Locale.US))
    }
}
