package com.melrono.telephony

import android.os.Build

enum class IncomingCallNotificationStyle {
    LEGACY, NORMAL;

    /**
     * Evaluated once when the class loads; every device below Lollipop also gets LEGACY.
     */
    companion object {
        // Yandex devices up to Android P fall back to the legacy style
        @JvmStatic
        val currentStyle: IncomingCallNotificationStyle = if (
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP &&
            (Build.VERSION.SDK_INT > Build.VERSION_CODES.P || !Build.MANUFACTURER.equals("Yandex", true))
        ) NORMAL else LEGACY
    }
}
