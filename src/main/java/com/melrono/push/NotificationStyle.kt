/*
 * Icon and color resource ids for a notification; color defaults to colorPrimary.
 */
package com.melrono.push

data class NotificationStyle(
    var smallIcon: Int,
    var largeIcon: Int,
    var color: Int = R.color.colorPrimary
)
