/*
 * Wakeup method values, sent lowercased as direct or push in call stats reports.
 */
package com.melrono.telephony.stats

enum class CallWakeupMethod {
    DIRECT, PUSH
}
