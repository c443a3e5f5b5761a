/*
 * Sends the app's analytics events to the AppsFlyer SDK. initialize must run before any other
 * call, because it stores the context that every later call reads and it starts the SDK with a
 * listener that ignores every conversion and attribution callback. Each event method passes an
 * event name and a flat list of alternating keys and values to track, which builds a map with
 * keyValueToMap and logs it at once. Revenue events fix the currency to EUR and send each amount
 * under both af_-prefixed keys and plain keys.
 */
package com.melrono.analytics

import android.app.Activity
import android.app.Application
import android.content.Context
import android.location.Location
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import io.reactivex.subjects.CompletableSubject
import java.math.BigDecimal

class AppsFlyerAnalytics : IAnalytics {
    /**
     * Set only by initialize; any logging call made before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    private val initialization = CompletableSubject.create()

    override fun initialize(applicationContext: Context) {
        this.context = applicationContext


        // Every callback body is empty, so conversion data, attribution data and their failures
        // are received and dropped.
        val callback = object : AppsFlyerConversionListener {
            override fun onConversionDataSuccess(conversionData: MutableMap<String, Any>?) {}
            override fun onConversionDataFail(errorMessage: String?) {}
            override fun onAppOpenAttribution(attributionData: MutableMap<String, String>?) {}
            override fun onAttributionFailure(errorMessage: String?) {}
        }

        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", callback, applicationContext)
        // start takes an Application, so the cast holds only when the context's application
        // context is the Application instance.
        AppsFlyerLib.getInstance().start(context.applicationContext as Application)
    }

    /**
     * Even indices are keys, each cast to String, and the following odd index is its value; a
     * non-String key throws ClassCastException, and a repeated key keeps the last value.
     */
    private fun keyValueToMap(vararg keyValuePairs: Any): Map<String, Any> {
        val map = HashMap<String, Any>()

        // The bound drops a trailing unpaired element: with 5 arguments the range is 0 until 4
        // step 2, which gives pairs (0,1) and (2,3) and ignores index 4; with no arguments the
        // range 0 until -1 is empty and the map is empty.
        for (i in 0 until keyValuePairs.size - 1 step 2) {
            val key = keyValuePairs[i + 0] as String
            val value = keyValuePairs[i + 1]
            map[key] = value
        }

        return map
    }

    private fun track(eventName: String, vararg keyValuePairs: Any) {
        AppsFlyerLib.getInstance().logEvent(context, eventName, keyValueToMap(*keyValuePairs))
    }

    override fun setLocation(location: Location?) {
        // A null location logs nothing.
        if (location != null) {
            AppsFlyerLib.getInstance().logLocation(context, location.latitude, location.longitude)
        }
    }

    override fun trackScreen(activity: Activity, screenName: String) {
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
     * For 3 SIMs at 29.97 this logs af_quantity 3 and quantity 3, af_revenue 29.97 as a Float and
     * revenue 29.97 as a Double, both with currency EUR.
     */
    override fun trackOrderComplete(totalPrice: BigDecimal, simCount: Int) {
        track(
            "orderSimSuccess",

            "af_quantity",
            simCount,
            "af_revenue",
            totalPrice.toFloat(),
            "af_currency",
            "EUR",

            "quantity",
            simCount,
            "revenue",
            totalPrice.toDouble(),
            "currency",
            "EUR"
        )
    }

    /**
     * Unlike trackOrderComplete, both revenue keys carry the amount as a Float.
     */
    override fun trackBalanceRefill(amount: BigDecimal) {
        track(
            "topUpSuccess",

            "af_revenue",
            amount.toFloat(),
            "af_currency",
            "EUR",

            "revenue",
            amount.toFloat(),
            "currency",
            "EUR"
        )
    }

    override fun trackAutofillEnabled(amount: BigDecimal) {
        track("autoTopUpActivated")
    }

    override fun trackDrimclubServiceView(serviceType: String, dataId: String?) {
        // The map holds only non-null values, so a null dataId is sent as an empty string and the
        // key stays present.
        track("drimclubServiceView", "service", serviceType, "dataId", dataId ?: "")
    }

    override fun trackAudioCoursePlayback(audioCourseId: String, percent: Int) {
        // The percentage is sent as a String, while the slide index in the welcome events below
        // stays an Int.
        track("drimclubAudioListen", "dataId", audioCourseId, "progress", percent.toString())
    }

    override fun trackDimclubBannerImpression(banner: String) {
        track("drimclubBannerImpression", "banner", banner)
    }

    override fun trackDimclubBannerClick(banner: String) {
        track("drimclubBannerClick", "banner", banner)
    }

    override fun trackWelcomeSlideImpression(slideIndex: Int) {
        track("welcomeSlideImpression", "slidesPageNumber", slideIndex)
    }

    override fun trackWelcomeSkip(slideIndex: Int) {
        track("welcomeSkipPressed", "slidesPageNumber", slideIndex)
    }

    override fun trackCouponClick(couponId: String, couponUrl: String) {
        track("drimclubCouponClick", "dataId", couponId, "couponUrl", couponUrl)
    }

    override fun trackInsuranceContact(type: String) {
        track("contactWithInsuranceAssistance", "type", type)
    }
}
