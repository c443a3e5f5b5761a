/*
 * Declares how push messages are received, how a message is injected from a bundle, and how
 * overrides are registered.
 */
package com.melrono.push

import android.content.Context
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage

interface IPushReceiver {
    fun onMessageReceived(context: Context, remoteMessage: RemoteMessage)
    fun receiveFakeMessage(customFields: Bundle)
    fun addOverride(override: IPushReceiverOverride)
    fun removeOverride(override: IPushReceiverOverride)
}
