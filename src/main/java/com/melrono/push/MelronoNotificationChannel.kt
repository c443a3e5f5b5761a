/*
 * Declares the app's notification channels as data values holding an id, title and description
 * string resources, and a NotificationManager importance. Creating a channel and showing a
 * notification come from AppNotificationChannel. The companion holds one constant per channel and
 * gathers them in channels, a list a caller can walk to register each one.
 */
package com.melrono.push

import android.app.NotificationManager

/**
 * Notification channels used by the application.
 */

data class MelronoNotificationChannel(
    override val channelId: String,
    override val title: Int,
    override val description: Int,
    override val importance: Int
) : AppNotificationChannel {
    companion object {
        /**
         * Freshchat channel
         */
        @JvmField
        val TECH_SUPPORT_ANNOUNCEMENTS = MelronoNotificationChannel(
            channelId = "fc_campaign_notif_ch",
            title = R.string.freshchat_campaign_notification_channel_name,
            description = R.string.freshchat_campaign_notification_channel_description,
            importance = NotificationManager.IMPORTANCE_DEFAULT
        )

        /**
         * Same importance as the announcements channel but with its own id, so the user can
         * silence chat and campaigns separately.
         */
        @JvmField
        val TECH_SUPPORT_CHAT = MelronoNotificationChannel(
            channelId = "fc_conv_notif_ch",
            title = R.string.freshchat_conversation_notification_channel_name,
            description = R.string.freshchat_conversation_notification_channel_description,
            importance = NotificationManager.IMPORTANCE_DEFAULT
        )

        /**
         * Service notifications
         */
        @JvmField
        val SERVICE = MelronoNotificationChannel(
            channelId = "service",
            title = R.string.NotificationChannel_Service_Title,
            description = R.string.NotificationChannel_Service_Description,
            importance = NotificationManager.IMPORTANCE_DEFAULT
        )

        /**
         * Referral program push notifications
         */
        @JvmField
        val REFERRAL_PROGRAM = MelronoNotificationChannel(
            channelId = "referral",
            title = R.string.NotificationChannel_ReferralProgram_Title,
            description = R.string.NotificationChannel_ReferralProgram_Message,
            importance = NotificationManager.IMPORTANCE_DEFAULT
        )

        /**
         * IMPORTANCE_HIGH lets these notifications make sound and appear as heads-up.
         */
        @JvmField
        val INCOMING_CALL = MelronoNotificationChannel(
            channelId = "incoming_call",
            title = R.string.NotificationChannel_IncomingCall_Title,
            description = R.string.NotificationChannel_IncomingCall_Description,
            importance = NotificationManager.IMPORTANCE_HIGH
        )

        /**
         * IMPORTANCE_LOW shows the notification without sound.
         */
        @JvmField
        val ACTIVE_CALL = MelronoNotificationChannel(
            channelId = "active_call",
            title = R.string.NotificationChannel_ActiveCall_Title,
            description = R.string.NotificationChannel_ActiveCall_Description,
            importance = NotificationManager.IMPORTANCE_LOW
        )

        /**
         * High importance, as for incoming calls, so a message makes sound and can pop up on
         * screen.
         */
        @JvmField
        val SMS = MelronoNotificationChannel(
            channelId = "sms",
            title = R.string.NotificationChannel_Sms_Title,
            description = R.string.NotificationChannel_Sms_Description,
            importance = NotificationManager.IMPORTANCE_HIGH
        )

        /**
         * Default importance makes sound but does not pop up on screen.
         */
        @JvmField
        val LOW_BALANCE = MelronoNotificationChannel(
            channelId = "low_balance",
            title = R.string.NotificationChannel_LowBalance_Title,
            description = R.string.NotificationChannel_LowBalance_Message,
            importance = NotificationManager.IMPORTANCE_DEFAULT
        )

        /**
         * Low importance keeps the playback entry silent.
         */
        @JvmField
        val AUDIO_PLAYBACK = MelronoNotificationChannel(
            channelId = "audio_playback",
            title = R.string.NotificationChannel_AudioPlayback_Title,
            description = R.string.NotificationChannel_AudioPlayback_Message,
            importance = NotificationManager.IMPORTANCE_LOW
        )

        /**
         * A separate id lets the user turn promotions off without losing service notifications.
         */
        @JvmField
        val PROMO = MelronoNotificationChannel(
            channelId = "promo",
            title = R.string.NotificationChannel_Promo_Title,
            description = R.string.NotificationChannel_Promo_Description,
            importance = NotificationManager.IMPORTANCE_DEFAULT
        )

        /**
         * All app channels
         */
        @JvmStatic
        val channels = listOf(
            TECH_SUPPORT_ANNOUNCEMENTS,
            TECH_SUPPORT_CHAT,
            SERVICE,
            REFERRAL_PROGRAM,
            INCOMING_CALL,
            ACTIVE_CALL,
            SMS,
            LOW_BALANCE,
            AUDIO_PLAYBACK,
            PROMO
        )
    }
}
