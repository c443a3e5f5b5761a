/*
 * Sends the app's combined log file to the support API. The log is read, capped in size,
 * compressed and encoded off the main thread, then wrapped in a request and posted. The returned
 * Completable reports only success or failure.
 */
package com.melrono.logs

import android.content.Context
import com.melrono.core.BaseApplication
import com.melrono.core.MainSchedulers
import com.melrono.di.BaseProvider
import com.melrono.logs.api.SendLogRequest
import com.melrono.logs.api.SupportApi
import com.melrono.model.network.IServerApiProvider
import com.melrono.model.user.ISession
import com.melrono.utils.FileUtils
import io.reactivex.Completable
import io.reactivex.Single

class LogsProvider(
        serverApiProvider: IServerApiProvider,
        currentSession: ISession?
) : BaseProvider(), ILogsProvider {

    /**
     * The API client is built once at construction, bound to the session passed in, which may be
     * null.
     */
    private val api: SupportApi = serverApiProvider.createApi(SupportApi::class.java, currentSession)

    override fun uploadLogsToServer(context: Context, message: String, maxLogSizeKilobytes: Int): Completable {
        // Reading and compressing run on the database scheduler, and any failure there surfaces as
        // an error. The single encoded log goes out as a one-element list tagged "android", and
        // ignoreElement discards the server response.
        return Single.fromCallable { FileUtils.compressAndEncode(FileLogger.getCombinedLog(BaseApplication.getContext(), maxLogSizeKilobytes)) }
                .subscribeOn(MainSchedulers.getDatabaseScheduler())
                .flatMap { logs -> api.sendLogs(SendLogRequest(listOf(logs), message, "android")) }
                .ignoreElement()
    }
}
