/*
 * Sends the app's analytics events to the Branch SDK through BranchEvent objects, with every log
 * gated on Branch being ready. initialize stores the context and starts BranchManager, and when
 * that signals it completes the initialization subject. Each event is logged from inside a
 * subscription to that subject, so events tracked before completion wait and run once it
 * completes, while later ones run right away. Location and screen tracking do nothing. Plain
 * events go through track as String key/value custom data, and revenue events set currency and
 * revenue on the event directly.
 */
package com.melrono.analytics

import android.app.Activity
import android.content.Context
import android.location.Location
import com.melrono.analytics.usertracking.BranchManager
import io.branch.referral.util.BranchEvent
import io.branch.referral.util.CurrencyType
import io.reactivex.subjects.CompletableSubject
import java.math.BigDecimal

class BranchAnalytics : IAnalytics {
    private lateinit var context: Context

    /**
     * Completion gate for every log; a CompletableSubject keeps its completed state, so
     * subscribers that arrive after onComplete are run immediately.
     */
    private val initialization = CompletableSubject.create()

    override fun initialize(applicationContext: Context) {
        this.context = applicationContext

        // The subject completes only when BranchManager.initialize reaches this lambda; until then
        // every tracked event stays queued in its subscription.
        BranchManager.initialize(applicationContext).subscribe { initialization.onComplete() }
    }

    override fun setLocation(location: Location?) {
        // Not supported
    }

    override fun trackScreen(activity: Activity, screenName: String) {
        // Not supported
    }

    /**
     * The arguments are fixed when track is called, but the BranchEvent is built and logged only
     * when the subscription runs.
     */
    private fun track(eventName: String, vararg keyValuePairs: String) {
        initialization.subscribe {
            val event = BranchEvent(eventName)

            // Same pairing as in the AppsFlyer class: even indices are keys, and a trailing
            // unpaired element is ignored.
            for (i in 0 until keyValuePairs.size - 1 step 2) {
                val key = keyValuePairs[i + 0]
                val value = keyValuePairs[i + 1]
                event.addCustomDataProperty(key, value)
            }

            event.logEvent(context)
        }
    }

    override fun trackSimpleEvent(event: SimpleEvent) {
        track(event.defaultKey)
    }

    override fun trackVpnLogin(authType: String) {

    }

    override fun trackVpnRegistration(authType: String) {

    }

    override fun trackVpnCountrySelected(countryCode: String?) {

    }

    override fun trackVpnLanguageSelect(languageCode: String) {

    }

    override fun trackVpnConnectAttempt(countryCode: String?) {

    }

    override fun trackVpnConnectSuccess(countryCode: String?) {

    }

    override fun trackVpnSubscribeAttempt(period: String) {

    }

    override fun trackVpnSubscribeSuccess(period: String) {
    }

    override fun trackVpnSubscribeNextAttempt(period: String) {

    }

    override fun trackVpnSubscribeNextSuccess(period: String) {

    }

    override fun trackOrderPromoCodeFilled(promoCode: String) {
        track("orderSimPromocode", "promoCode", promoCode)
    }

    /**
     * Quantity goes out as a String custom property, and the total is set as revenue in Double
     * form with currency EUR; there are no af_-prefixed duplicates.
     */
    override fun trackOrderComplete(totalPrice: BigDecimal, simCount: Int) {
        initialization.subscribe {
            BranchEvent("orderSimSuccess")
                .addCustomDataProperty("quantity", simCount.toString())
                .setCurrency(CurrencyType.EUR)
                .setRevenue(totalPrice.toDouble())
                .logEvent(context)
        }
    }

    override fun trackBalanceRefill(amount: BigDecimal) {
        initialization.subscribe {
            BranchEvent("topUpSuccess")
                .setCurrency(CurrencyType.EUR)
                .setRevenue(amount.toDouble())
                .logEvent(context)
        }
    }

    /**
     * Logged with no properties.
     */
    override fun trackAutofillEnabled(amount: BigDecimal) {
        initialization.subscribe {
            BranchEvent("autoTopUpActivated")
                .logEvent(context)
        }
    }

    override fun trackDrimclubServiceView(serviceType: String, dataId: String?) {
        // track accepts only non-null Strings, so a null dataId is replaced with an empty string.
        track("drimclubServiceView", "service", serviceType, "dataId", dataId ?: "")
    }

    override fun trackAudioCoursePlayback(audioCourseId: String, percent: Int) {
        track("drimclubAudioListen", "dataId", audioCourseId, "progress", percent.toString())
    }

    override fun trackDimclubBannerImpression(banner: String) {
        track("drimclubBannerImpression", "banner", banner)
    }

    override fun trackDimclubBannerClick(banner: String) {
        track("drimclubBannerClick", "banner", banner)
    }

    override fun trackWelcomeSlideImpression(slideIndex: Int) {
        // Converted to a String because track's pairs are all Strings.
        track("welcomeSlideImpression", "slidesPageNumber", slideIndex.toString())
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
}
