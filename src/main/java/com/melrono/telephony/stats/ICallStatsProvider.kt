/*
 * Contract for reporting one call state and wakeup method for a call id.
 */
package com.melrono.telephony.stats

interface ICallStatsProvider {

    fun logStats(callId: String, state: StatsCallState, wakeupMethod: CallWakeupMethod)

}
