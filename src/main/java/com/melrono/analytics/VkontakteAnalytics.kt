/*
 * Implements IAnalytics for VK by forwarding a few events, by name only, to a
 * VkontakteEventDispather. initialize fetches the advertising ID on a background thread, builds
 * the dispatcher on the main thread, then completes the initialization subject. Events tracked
 * before that wait on the subject and are delivered once it completes, so callers need not order
 * their calls against initialize. All other trackers are empty.
 */
package com.melrono.analytics

import android.app.Activity
import android.content.Context
import android.location.Location
import android.os.AsyncTask

import com.google.android.gms.ads.identifier.AdvertisingIdClient

import io.reactivex.subjects.CompletableSubject

import java.math.BigDecimal

class VkontakteAnalytics : IAnalytics {

    lateinit var eventDispather: VkontakteEventDispather
    /**
     * Completes once the dispatcher exists. A CompletableSubject replays completion to later
     * subscribers, so track works both before and after initialization.
     */
    val initialization = CompletableSubject.create();

    override fun initialize(applicationContext: Context) {
        object : AsyncTask<Void, Void, String>() {
            override fun doInBackground(vararg params: Void?): String? {
                try {
                    // Any thrown error and a null id both fall back to an empty string, so the
                    // dispatcher is still built.
                    return AdvertisingIdClient.getAdvertisingIdInfo(applicationContext).id ?: ""
                } catch (e: Throwable) {
                }
                return ""
            }

            /**
             * Runs on the main thread. The dispatcher is assigned before the subject completes, so
             * subscribers released by onComplete see it set.
             */
            override fun onPostExecute(adId: String) {
                eventDispather = VkontakteEventDispather(applicationContext, adId)
                initialization.onComplete()
            }

        }.execute()
    }

    override fun trackScreen(activity: Activity, screenName: String) {

    }

    private fun track(eventName: String) {
        // Subscribing defers addEvent until initialization completes, which keeps eventDispather
        // from being read while still unset.
        initialization.subscribe {
            eventDispather.addEvent(eventName)
        }.isDisposed
    }

    override fun trackSimpleEvent(event: SimpleEvent) {
        // Only these three simple events are sent, each under its defaultKey; all others are
        // dropped.
        when (event) {
            SimpleEvent.REGISTRATION -> track(event.defaultKey)
            SimpleEvent.DRIMCLUB_DEACTIVATED -> track(event.defaultKey)
            SimpleEvent.ACTIVATION_COMPLETE -> track(event.defaultKey)
            else -> {}
        }
    }

    override fun setLocation(location: Location) {

    }

    override fun trackBalanceRefill(amount: BigDecimal) {

    }

    override fun trackOrderPromoCodeFilled(promoCode: String) {
        // Only the event name is sent; the promo code is not.
        track("orderSimPromocode")
    }

    override fun trackOrderComplete(totalPrice: BigDecimal, simCount: Int) {
        track("orderSimSuccess")
    }

    override fun trackAutofillEnabled(amount: BigDecimal) {
    }

    override fun trackDrimclubServiceView(serviceType: String, dataId: String?) {
    }

    override fun trackAudioCoursePlayback(audioCourseId: String, percent: Int) {
    }

    override fun trackDimclubBannerImpression(banner: String) {
    }

    override fun trackDimclubBannerClick(banner: String) {
    }

    override fun trackWelcomeSlideImpression(slideIndex: Int) {
    }

    override fun trackWelcomeSkip(slideIndex: Int) {
    }

    override fun trackCouponClick(couponId: String, couponUrl: String) {
    }

    override fun trackInsuranceContact(type: String) {
    }

    override fun trackVpnConnectAttempt(countryCode: String?) {
    }

    override fun trackVpnConnectSuccess(countryCode: String?) {
    }

    override fun trackVpnCountrySelected(countryCode: String?) {
    }

    override fun trackVpnLanguageSelect(languageCode: String) {
    }

    override fun trackVpnLogin(authType: String) {
    }

    override fun trackVpnRegistration(authType: String) {
    }

    override fun trackVpnSubscribeAttempt(period: String) {
    }

    override fun trackVpnSubscribeSuccess(period: String) {
    }

    override fun trackVpnSubscribeNextAttempt(period: String) {
    }

    override fun trackVpnSubscribeNextSuccess(period: String) {
    }
}
