@file:JvmName("AppNotificationChannelKt")

package com.melrono.push

import java.util.concurrent.atomic.AtomicInteger

// Notification ids are counted up from 200
val uniqueNotificationId = AtomicInteger(200)
