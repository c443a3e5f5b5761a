package com.melrono.push

import android.content.Context

/**
 * Can be used to override FCM messages from the server
 */
interface IPushReceiverOverride {

    /**
     * Can intercept FCM message from the server
     * Return "true" to block default behaviour if necessary
     */
    fun onMessageReceived(context: Context, messageType: String, remoteMessage: Map<String, String>): Boolean
}
