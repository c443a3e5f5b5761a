/*
 * Call states that can be reported in stats; logStats sends each name lowercased, such as
 * alerting.
 */
package com.melrono.telephony.stats

enum class StatsCallState {
    REGISTERED, ALERTING, CONNECTED
}
