/*
 * Routes incoming Firebase push messages to the app's handlers and turns many of them into system
 * notifications. onMessageReceived first injects its dependencies, then passes each payload in a
 * fixed order: the Freshchat check, the telephony provider, registered overrides, payment
 * deduplication by idempotency key, resource refreshes in updateFromPush, and finally a branch on
 * the service code. That branch either handles the message type itself or yields an in-app path,
 * which then gets a generic notification. Each step that needs a nullable injected provider skips
 * its work when that provider is absent. receiveFakeMessage builds a synthetic RemoteMessage from
 * a Bundle and sends it down the same path.
 */
package com.melrono.push

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.webkit.URLUtil

import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.IconCompat

import com.annimon.stream.Optional
import com.melrono.core.BaseApplication
import com.melrono.core.MainSchedulers
import com.melrono.di.Injector
import com.melrono.logs.ILogsProvider
import com.melrono.model.abtesting.IAbTestingProvider
import com.melrono.model.abtesting.storage.AbTestType
import com.melrono.model.callhistory.api.CallHistoryItemDto
import com.melrono.model.callhistory.storage.CallHistoryItem
import com.melrono.model.database.MainDatabase
import com.melrono.model.insurance.IInsuranceProvider
import com.melrono.model.insurance.api.InsuranceOrderResponse
import com.melrono.model.insurance.storage.BannerRequest
import com.melrono.model.order.api.OrderResponse
import com.melrono.model.payment.IPaymentProvider
import com.melrono.model.payment.autorefill.IAutorefillSettingsProvider
import com.melrono.model.payment.autorefill.api.AutorechargeSettingsResponse
import com.melrono.model.payment.balance.IBalanceProvider
import com.melrono.model.payment.cards.IPaymentCardsProvider
import com.melrono.model.payment.manualrefill.api.ChargeBalanceResponse
import com.melrono.model.rateapp.IRateAppProvider
import com.melrono.model.rateapp.storage.RateAppRequest
import com.melrono.model.sms.ISmsProvider
import com.melrono.model.sms.storage.Sms
import com.melrono.model.sms.storage.SmsConversation
import com.melrono.model.supportchat.FreshchatManager
import com.melrono.model.supportchat.IChatProvider
import com.melrono.model.user.profile.IUserProvider
import com.melrono.model.user.profile.storage.CustomerStatus
import com.melrono.push.settings.INotificationSettingsProvider
import com.melrono.telephony.ITelephonyProvider
import com.melrono.ui.MainActivity
import com.melrono.ui.splash.SplashActivity
import com.melrono.utils.ContactLoader
import com.melrono.utils.CrashlyticsNonFatal
import com.freshchat.consumer.sdk.Freshchat
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson

import io.reactivex.Single
import io.reactivex.functions.BiFunction

import java.util.Date
import java.util.UUID

import javax.inject.Inject

import org.joda.time.DateTimeZone
import org.json.JSONException
import org.json.JSONObject

import timber.log.Timber

/**
 * Apart from the injected fields, which are filled again on every message, the overrides list is
 * the only state kept between messages.
 */
class MelronoPushReceiver : IPushReceiver {

    /**
     * Keys and values read from the push data map. A message's code is looked up under
     * service_code first and then under type, so these values can arrive under either key.
     */
    companion object {
        const val SERVICE_CODE_ACTIVATE_SIM = "activate-sim"
        const val SERVICE_CODE_LOW_BALANCE = "low-balance"
        const val SERVICE_CODE_APPROVE = "approve"
        const val SERVICE_CODE_DECLINE = "decline"
        const val SERVICE_CODE_RECHARGE = "recharge"
        const val SERVICE_CODE_AUTORECHARGE = "autorecharge"
        const val SERVICE_CODE_ORDER_SIM = "order-sim"
        const val SERVICE_CODE_REFERRER = "referrer"
        const val SERVICE_CODE_ORDER_SIM_REFERRALS = "order-sim-referrals"
        const val SERVICE_CODE_REGISTRATION_EXISTING_REFERRALS_LANDING = "registration-existing-referrals-landing"
        const val SERVICE_CODE_REGISTRATION_REFERRALS_LANDING = "registration-referrals-landing"
        const val SERVICE_CODE_AUTORECHARGE_SETTINGS = "autorecharge_settings"
        const val SERVICE_CODE_INSURANCE_CHARGE = "insurance-charge"
        const val KEY_TYPE = "type"
        const val KEY_SERVICE_CODE = "service_code"
        const val TYPE_GENERIC = "generic"
        const val TYPE_INCOMING_SMS = "incoming-sms"
        const val TYPE_SMS_STATUS = "outgoing-sms"
        const val TYPE_OPEN_URL = "open-url"
        const val TYPE_SEND_LOGS = "send-logs"
        const val TYPE_INSURANCE_BANNER = "insurance"
        const val TYPE_RATE_APP_BANNER = "rate-app"
        const val TYPE_MISSED_CALL = "missed-call"
    }

    /**
     * Each field is filled by the inject call at the start of onMessageReceived. The non-null
     * lateinit logsProvider can therefore be used directly in the send-logs branch, while the
     * nullable fields are checked before every use.
     */
    @Inject internal lateinit var logsProvider: ILogsProvider
    @JvmField @Inject var userProvider: IUserProvider? = null
    @JvmField @Inject var smsProvider: ISmsProvider? = null
    @JvmField @Inject var paymentCardsProvider: IPaymentCardsProvider? = null
    @JvmField @Inject var autorefillSettingsProvider: IAutorefillSettingsProvider? = null
    @JvmField @Inject var paymentProvider: IPaymentProvider? = null
    @JvmField @Inject var balanceProvider: IBalanceProvider? = null
    @JvmField @Inject var insuranceProvider: IInsuranceProvider? = null
    @JvmField @Inject var abTestingProvider: IAbTestingProvider? = null
    @JvmField @Inject var rateAppProvider: IRateAppProvider? = null
    @JvmField @Inject var notificationSettingsProvider: INotificationSettingsProvider? = null
    @JvmField @Inject var chatProvider: IChatProvider? = null
    @JvmField @Inject var telephonyProvider: ITelephonyProvider? = null
    @JvmField @Inject var mainDatabase: MainDatabase? = null

    /**
     * Overrides are asked in insertion order, and the first one that returns true stops all
     * further handling of the message. Adding the same override twice keeps two entries.
     */
    private val overrides = ArrayList<IPushReceiverOverride>()

    override fun addOverride(override: IPushReceiverOverride) {
        overrides.add(override)
    }

    /**
     * Removes a single matching entry, so an override added twice is still consulted once after
     * one removal.
     */
    override fun removeOverride(override: IPushReceiverOverride) {
        overrides.remove(override)
    }

    override fun onMessageReceived(context: Context, remoteMessage: RemoteMessage) {
        // This must run first, because every later step reads the injected fields.
        Injector.userComponent().inject(this)

        val data = remoteMessage.data

        // Freshchat messages return right away, before the initialize call completes, so none of
        // the later steps run for them. The unread count is refreshed even when the support chat
        // channel is disabled. Only the display of the message is gated by that channel.
        if (Freshchat.isFreshchatNotification(remoteMessage)) {
            //Handle Freshchat notification
            chatProvider?.let { chatProvider ->
                FreshchatManager.initialize()
                        .subscribe {
                            chatProvider.unreadMessagesCountNetworkResource.update()
                            // This assumes the settings provider was injected; unlike the other
                            // paths, there is no null check here.
                            if (notificationSettingsProvider!!.isChannelEnabled(MelronoNotificationChannel.TECH_SUPPORT_CHAT)) {
                                Freshchat.handleFcmMessage(context, remoteMessage)
                            }
                        }
                        .isDisposed
            }
            return
        }

        // Telephony pushes are handed over whole and stop here, so overrides and payment handling
        // never see them.
        telephonyProvider?.let { telephonyProvider ->
            if (telephonyProvider.isTelephonyPushNotification(data)) {
                telephonyProvider.handlePushNotification(context, data)
                return
            }
        }

        // If service_code is present it wins over type. For {"type":"incoming-sms"} the code is
        // "incoming-sms". With neither key the code is "", which maps to the SERVICE channel and
        // later to the last branch.
        val serviceCode = data[KEY_SERVICE_CODE] ?: data[KEY_TYPE] ?: ""
        val notificationChannel = getNotificationChannel(serviceCode)

        // any() short-circuits, so overrides after the first one that accepts the message are not
        // called.
        if (overrides.any { it.onMessageReceived(context, serviceCode, data) }) {
            return
        }

        val fallbackMessage = data["message"] ?: ""
        // The message field may be plain text or a JSON object string. For {"body":"Hi"} the text
        // is "Hi", and "Hello" stays "Hello". Malformed JSON such as "{bad", or an object without
        // a body key, throws JSONException and falls back to the raw text.
        val message = try {
            if (fallbackMessage.startsWith("{")) {
                JSONObject(fallbackMessage).getString("body") ?: fallbackMessage
            } else {
                fallbackMessage
            }
        } catch (e: JSONException) {
            Timber.e(e, "Cannot parse push notification message")
            fallbackMessage
        }

        // This runs before the payment duplicate check, so a repeated recharge push still triggers
        // the customer lookup.
        if (TextUtils.equals(serviceCode, SERVICE_CODE_RECHARGE)) {
            //A recharge push without status counts as complete
            val status = if (data.containsKey("status")) data["status"] else "COMPLETE"
            val processed = "COMPLETE".equals(status!!, ignoreCase = true)
            if (processed) { //If recharge is processed, refresh a customer awaiting refill
                userProvider?.let { userProvider ->
                    userProvider.getCustomer()
                            .subscribeOn(MainSchedulers.getNetworkScheduler())
                            .observeOn(MainSchedulers.getUiScheduler())
                            .subscribe({ customer ->
                                if (customer.status == CustomerStatus.AWAITING_REFILL) {
                                    // Only a customer still awaiting refill is reloaded, so other
                                    // statuses cause no extra customer request.
                                    userProvider.customerNetworkResource.update()
                                }
                            }, { e -> Timber.w(e, "No customer") }).isDisposed
                }
            }
        }

        // Deduplication applies only when both keys are present. A message with a status but no
        // idempotencyKey always goes on to the notification step.
        if (data.containsKey("idempotencyKey") && data.containsKey("status")) {
            val status = data["status"]
            val idempotencyKey = data["idempotencyKey"]
            val gson = Gson()
            // The typed result payload depends on the service code and is read from a different
            // data key for each code. Codes not listed here pass null.
            val paymentResponse: Any? = when (serviceCode) {
                SERVICE_CODE_INSURANCE_CHARGE -> {
                    gson.fromJson(data["policy"], InsuranceOrderResponse::class.java)
                }
                SERVICE_CODE_AUTORECHARGE -> {
                    AutorechargeSettingsResponse()
                }
                SERVICE_CODE_RECHARGE -> {
                    gson.fromJson(data["balance"], ChargeBalanceResponse::class.java)
                }
                SERVICE_CODE_ORDER_SIM -> {
                    gson.fromJson(data["order"], OrderResponse::class.java)
                }
                else -> {
                    null
                }
            }
            // There are three outcomes. If an operation with this key is still running, the result
            // is handed to it and no notification is shown. If the key is already recorded as
            // complete, the message is dropped. Otherwise the key is recorded and processing
            // continues. For example, the same key delivered twice with nothing running is shown
            // once and then ignored.
            paymentProvider?.let { paymentProvider ->
                if (paymentProvider.isPaymentOperationRunning(idempotencyKey)) { //Delegate to running instance
                    paymentProvider.insertPaymentOperationResult(status, idempotencyKey, message, paymentResponse)
                    return
                } else if (paymentProvider.isPaymentOperationComplete(idempotencyKey)) { //Ignore duplicate
                    return
                }
                paymentProvider.registerCompletedPaymentOperation(idempotencyKey)
            }
        }

        // Refreshes run before the notification is built. Duplicates that returned above skip
        // them.
        updateFromPush(serviceCode)

        // A non-null path means a generic notification is shown below. A null path means the
        // branch handled the message itself, or that nothing is shown.
        val contentUrl = when (serviceCode) {
            SERVICE_CODE_LOW_BALANCE -> "/balance/recharge/"
            SERVICE_CODE_REFERRER -> "/partner/"
            SERVICE_CODE_AUTORECHARGE -> "/balance/history/"
            SERVICE_CODE_RECHARGE -> "/balance/history/"
            SERVICE_CODE_INSURANCE_CHARGE -> "/insurance/"
            TYPE_MISSED_CALL -> {
                if (mainDatabase != null) {
                    // The call is saved to call history before notifying, and the notification
                    // path points at that saved item by id and raw number.
                    val item = Gson().fromJson(data["call"], CallHistoryItemDto::class.java)
                            .let { dto -> CallHistoryItem(dto, -1) }

                    mainDatabase!!.callHistoryDao.saveCallHistory(listOf(item))

                    val showMissedCallNotification: (String) -> Unit = { callSource ->
                        showNotification(context, notificationChannel, context.getString(R.string.Generic_AppName), context.getString(R.string.Notification_MissedCall, callSource), "/calls/${item.id}/${item.opponentNumber.rawNumber}")
                    }

                    // With contacts permission the caller's contact name is used, and a failed
                    // lookup falls back to the decorated number. Without permission the number is
                    // used at once.
                    if (ContactLoader.isPermissionGranted(context)) {
                        ContactLoader.loadByPhone(context, item.opponentNumber.rawNumber)
                                .subscribeOn(MainSchedulers.getDatabaseScheduler())
                                .observeOn(MainSchedulers.getUiScheduler())
                                .subscribe(
                                        { information -> showMissedCallNotification(information.name) },
                                        { _ -> showMissedCallNotification(item.from.decoratedNumber) }
                                )
                    } else {
                        showMissedCallNotification(item.from.decoratedNumber)
                    }
                }
                null
            }
            // A status update for an outgoing SMS only updates stored messages. Parse failures are
            // logged and reported, and no notification is shown.
            TYPE_SMS_STATUS -> {
                smsProvider?.let { provider ->
                    try {
                        provider.receiveSmsNotification(data)
                    } catch (ex: Exception) {
                        Timber.w(ex, "Failed to parse sms push notification")
                        CrashlyticsNonFatal.trackError(ex)
                    }
                }
                null
            }
            // A rate-app request built from the data is stored for later display on the database
            // scheduler. Exceptions thrown while building it are caught and reported.
            TYPE_RATE_APP_BANNER -> {
                if (rateAppProvider != null) {
                    try {
                        RateAppRequest(data)
                                .let { request ->
                                    rateAppProvider!!.savePendingRateRequest(request)
                                            .subscribeOn(MainSchedulers.getDatabaseScheduler())
                                            .subscribe()
                                }
                    } catch (ex: Exception) {
                        Timber.w(ex, "Failed to parse rate-app push notification")
                        CrashlyticsNonFatal.trackError(ex)
                    }
                }
                null
            }
            TYPE_INSURANCE_BANNER -> {
                // If the insurance offer test is not active yet, the test list is refreshed so
                // that a newly enabled test can be picked up before the stored banner request is
                // shown.
                if (insuranceProvider != null) {
                    abTestingProvider?.let { abTestingProvider ->
                        if (!abTestingProvider.isAbTestActive(AbTestType.OFFER_INSURANCE)) {
                            abTestingProvider.abTestsListNetworkResource.update()
                        }
                    }

                    try {
                        BannerRequest(data)
                                .let { request ->
                                    insuranceProvider!!.savePendingBannerRequest(request)
                                            .subscribeOn(MainSchedulers.getDatabaseScheduler())
                                            .subscribe()
                                }
                    } catch (ex: Exception) {
                        Timber.w(ex, "Failed to parse insurance push notification")
                        CrashlyticsNonFatal.trackError(ex)
                    }
                }
                null
            }
            TYPE_SEND_LOGS -> {
                val limitStr = data["size"]
                // An absent size defaults to 64. The push message text is passed along with the
                // upload.
                val limit = if (limitStr != null) limitStr.toInt() else 64
                logsProvider.uploadLogsToServer(context, message, limit)
                        .subscribeOn(MainSchedulers.getNetworkScheduler())
                        .observeOn(MainSchedulers.getUiScheduler())
                        .subscribe({}, { e ->
                            Timber.d(e, "Failed to send logs")
                        }).isDisposed
                null
            }
            TYPE_OPEN_URL -> {
                // The link must be non-null and pass URLUtil.isValidUrl. It is always shown on the
                // PROMO channel, whatever channel the service code picked, and tapping it opens an
                // external viewer rather than the app.
                data["url"].let { url ->
                    if (url == null || !URLUtil.isValidUrl(url)) {
                        Timber.w("Invalid url inside open-url notification")
                        CrashlyticsNonFatal.trackError(Exception("Invalid url: $url"))
                    } else {
                        showExternalUrlNotification(context, MelronoNotificationChannel.PROMO, context.getString(R.string.Generic_AppName), message, url)
                    }
                    null
                }
            }
            // The conversation is stored whether or not the SMS channel is enabled. Only the
            // notification depends on that setting.
            TYPE_INCOMING_SMS -> {
                smsProvider?.let { provider ->
                    try {
                        provider.receiveSmsNotification(data).let { conversation ->
                            if (notificationSettingsProvider?.isChannelEnabled(MelronoNotificationChannel.SMS) == true) {
                                // Lookup errors become an empty Optional so that an unknown sender
                                // does not fail the zip and suppress the notification.
                                val contactInformation = ContactLoader.loadByPhone(context, conversation.number.rawNumber)
                                        .map { information -> Optional.of(information) }
                                        .onErrorReturn { Optional.empty() }

                                // Both the contact information and the unread messages must arrive
                                // before the notification is built on the UI scheduler.
                                Single.zip(
                                        contactInformation,
                                        provider.loadUnreadMessages(conversation),
                                        BiFunction<Optional<ContactLoader.ContactInformation>, List<Sms>, Pair<Optional<ContactLoader.ContactInformation>, List<Sms>>> { contactInformationOptional, unreadMessages ->
                                            Pair(contactInformationOptional, unreadMessages)
                                        })
                                        .observeOn(MainSchedulers.getUiScheduler())
                                        .subscribe { (first, second) -> showSmsNotification(context, conversation, first.orElse(null), second) }
                                        .isDisposed
                            }
                        }
                    } catch (ex: Exception) {
                        Timber.w(ex, "Failed to parse sms push notification")
                        CrashlyticsNonFatal.trackError(ex)
                    }
                }
                null
            }
            TYPE_GENERIC -> {
                // A generic push without a path opens the app root.
                data["path"] ?: "/"
            }
            else -> {
                // An unknown code gets a root notification only when it came under service_code.
                // For example, {"service_code":"approve"} shows "/" on the SERVICE channel, while
                // {"type":"foo"} shows nothing.
                if (data.containsKey(KEY_SERVICE_CODE)) {
                    "/"
                } else {
                    null
                }
            }
        }

        if (contentUrl != null) {
            showNotification(context, notificationChannel, context.getString(R.string.Generic_AppName), message, contentUrl)
        }
    }

    /**
     * The channel is picked from the service code before any branching: the referral codes go to
     * REFERRAL_PROGRAM, low-balance to LOW_BALANCE, and everything else, including "", to SERVICE.
     * The open-url and SMS paths use their own channels instead.
     */
    private fun getNotificationChannel(serviceCode: String): MelronoNotificationChannel {
        return when (serviceCode) {
            SERVICE_CODE_REFERRER -> MelronoNotificationChannel.REFERRAL_PROGRAM
            SERVICE_CODE_LOW_BALANCE -> MelronoNotificationChannel.LOW_BALANCE
            SERVICE_CODE_REGISTRATION_REFERRALS_LANDING -> MelronoNotificationChannel.REFERRAL_PROGRAM
            SERVICE_CODE_ORDER_SIM_REFERRALS -> MelronoNotificationChannel.REFERRAL_PROGRAM
            SERVICE_CODE_REGISTRATION_EXISTING_REFERRALS_LANDING -> MelronoNotificationChannel.REFERRAL_PROGRAM
            else -> MelronoNotificationChannel.SERVICE
        }
    }

    /**
     * Codes not listed here trigger no refresh. For example, recharge and autorecharge both reload
     * the balance, and autorecharge_settings reloads both cards and autorefill settings.
     */
    private fun updateFromPush(serviceCode: String) {
        when (serviceCode) {
            SERVICE_CODE_AUTORECHARGE, SERVICE_CODE_RECHARGE ->
                balanceProvider?.balanceNetworkResource?.update()
            SERVICE_CODE_AUTORECHARGE_SETTINGS -> {
                paymentCardsProvider?.cardsNetworkResource?.update()
                autorefillSettingsProvider?.autorefillSettingsNetworkResource?.update()
            }
            SERVICE_CODE_ACTIVATE_SIM,
            SERVICE_CODE_APPROVE ->
                userProvider?.customerNetworkResource?.update()
        }
    }

    /**
     * With a null settings provider the comparison to true fails, so nothing is shown. The tap
     * opens SplashActivity with APP_PATH carrying the in-app path, and the title shown is always
     * the app name.
     */
    private fun showNotification(context: Context, channel: AppNotificationChannel, title: String?, message: String, path: String) {
        if (notificationSettingsProvider?.isChannelEnabled(channel) == true) {
            val intent = Intent(context, SplashActivity::class.java).apply {
                putExtra("APP_PATH", path)
            }

            val style = NotificationStyle(com.melrono.R.drawable.ic_notification_white, com.melrono.R.drawable.ic_notification)

            channel.showNotification(
                    context,
                    style,
                    context.getString(R.string.Generic_AppName),
                    message,
                    intent
            )
        }
    }

    /**
     * The channel-enabled check is done by the caller, not here. The path opens the SMS
     * conversation by its server id.
     */
    private fun showSmsNotification(context: Context, conversation: SmsConversation, contactInformation: ContactLoader.ContactInformation?, unreadMessages: List<Sms>) {
        // While SplashActivity reports itself displayed, the intent targets MainActivity, and
        // otherwise SplashActivity.
        val activityClass = if (SplashActivity.isDisplayed()) MainActivity::class.java else SplashActivity::class.java

        val intent = Intent(context, activityClass).apply {
            putExtra("APP_PATH", "/sms/${conversation.serverId}")
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        }

        // A fresh request code from the counter keeps each PendingIntent distinct, so a newer SMS
        // notification does not reuse the intent of an earlier one. FLAG_ONE_SHOT lets the intent
        // be used only once.
        val pendingIntent = PendingIntent.getActivity(
                context,
                uniqueNotificationId.incrementAndGet(),
                intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )

        // A known contact supplies the name and an optional thumbnail icon. Otherwise the sender's
        // decorated number is used as the name.
        val notificationPerson: Person = if (contactInformation != null) {
            Person.Builder()
                    .setName(contactInformation.name)
                    .setIcon(contactInformation.thumbnailUri?.let { IconCompat.createWithContentUri(it) })
                    .build()
        } else { //Fall back to the sender's number
            Person.Builder()
                    .setName(conversation.number.decoratedNumber)
                    .build()
        }

        // Every unread message is added in list order under the same person. Its date is converted
        // to epoch milliseconds as a UTC date-time.
        val messagingStyle = NotificationCompat.MessagingStyle(notificationPerson).also {
            unreadMessages.forEach { sms ->
                it.addMessage(sms.content, sms.date.toDateTime(DateTimeZone.UTC).millis, notificationPerson)
            }
        }

        val notification: Notification = NotificationCompat.Builder(context, MelronoNotificationChannel.SMS.channelId)
                .setSmallIcon(com.melrono.R.drawable.ic_notification_white)
                .setLargeIcon(BitmapFactory.decodeResource(context.resources, com.melrono.R.drawable.ic_notification))
                .setColor(ContextCompat.getColor(context, com.melrono.R.color.colorPrimary))
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setContentIntent(pendingIntent)
                .setDefaults(Notification.DEFAULT_ALL)
                .setStyle(messagingStyle)
                .build()

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The tag "sms" plus the numeric conversation server id make a newer message in the same
        // conversation replace its earlier notification instead of stacking. This requires
        // serverId to be non-null and numeric.
        notificationManager.notify("sms", conversation.serverId!!.toInt(), notification)
    }

    /**
     * This uses the same channel-enabled rule as showNotification, but the intent is ACTION_VIEW
     * on the given URL instead of an in-app path.
     */
    private fun showExternalUrlNotification(context: Context, channel: AppNotificationChannel, title: String?, message: String, url: String) {
        if (notificationSettingsProvider?.isChannelEnabled(channel) == true) {
            val intent = android.content.Intent(android.content.Intent.ACTION_VIEW).apply {
                data = Uri.parse(url)
            }

            val style = NotificationStyle(com.melrono.R.drawable.ic_notification_white, com.melrono.R.drawable.ic_notification)

            channel.showNotification(
                    context,
                    style,
                    context.getString(R.string.Generic_AppName),
                    message,
                    intent
            )
        }
    }

    /**
     * Builds a Bundle carrying the standard FCM metadata fields and processes it as a real push.
     * customFields are added last, so any key they share with the defaults overrides it.
     */
    override fun receiveFakeMessage(customFields: Bundle) {
        val bundle = Bundle()
        bundle.putString("google.delivered_priority", "high")
        bundle.putLong("google.sent_time", Date().time)
        bundle.putLong("google.ttl", 2419200)
        bundle.putString("google.original_priority", "high")
        bundle.putString("google.message_id", UUID.randomUUID().toString())
        bundle.putString("from", "YOUR_FCM_SENDER_ID")
        bundle.putAll(customFields)

        //Send the message
        val context = BaseApplication.getContext()
        // The application context is used because no caller context is available. The message then
        // goes through the same injection and routing as a real push.
        onMessageReceived(context, RemoteMessage(bundle))
    }

}
