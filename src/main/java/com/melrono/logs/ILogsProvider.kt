/*
 * Declares an upload of collected logs plus a user message, completing asynchronously.
 */
package com.melrono.logs

import android.content.Context
import io.reactivex.Completable

interface ILogsProvider {
    fun uploadLogsToServer(context: Context, message: String, maxLogSizeKilobytes: Int): Completable
}
