/*
 * Reports call progress statistics to the server through an API client created once for the given
 * user. logStats builds the request from lowercased enum names and subscribes at once on the
 * network scheduler. Its outcome is only written to the log, so callers get no result and no error
 * back.
 */
package com.melrono.telephony.stats

import com.melrono.core.MainSchedulers
import com.melrono.di.BaseProvider
import com.melrono.model.network.IServerApiProvider
import com.melrono.model.user.profile.storage.User
import com.melrono.telephony.stats.api.CallStatsApi
import com.melrono.telephony.stats.api.CallStatsRequest

import java.util.Locale

import timber.log.Timber

class CallStatsProvider(
    val serverApiProvider: IServerApiProvider,
    val currentUser: User
) : BaseProvider(), ICallStatsProvider {

    private val api: CallStatsApi = serverApiProvider.createApi(CallStatsApi::class.java, currentUser)

    /**
     * Locale.US keeps the lowercasing independent of the device locale. For example, CONNECTED and
     * PUSH are sent as connected and push.
     */
    override fun logStats(callId: String, state: StatsCallState, wakeupMethod: CallWakeupMethod) {
        // Fire-and-forget report; the disposable is intentionally not kept
        api.logCallStats(CallStatsRequest(
                callId,
                state.toString().lowercase(Locale.US),
                wakeupMethod.toString().lowercase(Locale.US),
        ))
                .ignoreElement()
                .subscribeOn(MainSchedulers.getNetworkScheduler())
                .subscribe({
                    Timber.d("Call stats reported: id: $callId state: $state wakeup method: $wakeupMethod")
                }, {
                    // Failures stop here; nothing in this method retries the report.
                    Timber.e(it, "Failed to report call stats: id: $callId state: $state wakeup method: $wakeupMethod")
                })
                .isDisposed
    }

}
