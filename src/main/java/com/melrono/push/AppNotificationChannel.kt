/*
 * Posts notifications on a channel and, on Android O and later, registers that channel with the
 * system. createChannel builds the platform channel from the implementer's id, string resources
 * and importance. showNotification takes ids from the shared counter above, builds a notification
 * with the given style, text and intent, and posts it. On O and later a channel must be created
 * before notifications posted to it are shown.
 */
package com.melrono.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.graphics.BitmapFactory
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.melrono.core.BaseApplication
import com.melrono.utils.LocaleUtils
import java.util.concurrent.atomic.AtomicInteger

// Notification ids are counted up from 200
val uniqueNotificationId = AtomicInteger(200)

interface AppNotificationChannel {

    val channelId: String

    val title: Int

    val description: Int

    /**
     * See [NotificationManager] importances
     */
    val importance: Int

    // Does nothing below API 26, where channels do not exist; title and description are string
    // resource ids resolved against the application context.
    fun createChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val context = BaseApplication.getContext()
            val channel = NotificationChannel(channelId, context.getString(title), importance)
            // A description of 0 means there is no resource, so the channel is left without a
            // description.
            if (description != 0) {
                channel.description = context.getString(description)
            }
            context.getSystemService(NotificationManager::class.java)?.createNotificationChannel(channel)
        }
    }

    fun showNotification(
        context: Context,
        notificationStyle: NotificationStyle,
        title: String,
        message: String,
        intent: Intent
    ) {
        // Each notification gets a new id, also used as the pending intent request code
        val id = uniqueNotificationId.incrementAndGet()

        // Each notification gets its own request code, so their pending intents stay distinct and
        // one does not replace another's extras; FLAG_ONE_SHOT lets it be sent once.
        val pendingIntent = PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)

        // The ticker shows both the title and the body of the notification
        val ticker = String.format(LocaleUtils.getSelectedLocaleOrDefault(), "%s: %s", title, message)

        val bigIcon = BitmapFactory.decodeResource(context.resources, notificationStyle.largeIcon)

        // On O and later this channel's importance governs how the notification behaves;
        // setPriority below applies only on older versions.
        val builder = NotificationCompat.Builder(context, channelId)

        builder
            .setSmallIcon(notificationStyle.smallIcon)
            .setLargeIcon(bigIcon)
            .setColor(ContextCompat.getColor(context, notificationStyle.color))
            .setContentTitle(title)
            .setContentText(message)
            .setTicker(ticker)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setContentIntent(pendingIntent)
            .setDefaults(NotificationCompat.DEFAULT_ALL)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))

        // The tag is null and the id is new on every call, so each call adds a notification rather
        // than replacing an earlier one.
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        notificationManager?.notify(null, id, builder.build())
    }
}
