/*
 * Sends call-quality feedback through an API client created once for the given user at
 * construction. sendReport returns a Completable that branches on the rating. A rating of 5 posts
 * a bare request. Any other rating reads the combined log, compresses and encodes it on the
 * database scheduler, and then posts the rating, problem keys and encoded log in one request.
 */
package com.melrono.telephony.quality

import com.melrono.core.BaseApplication
import com.melrono.core.MainSchedulers
import com.melrono.di.BaseProvider
import com.melrono.logs.FileLogger
import com.melrono.model.network.IServerApiProvider
import com.melrono.model.user.profile.storage.User
import com.melrono.telephony.quality.api.CallQualityApi
import com.melrono.telephony.quality.api.QualityFeedbackRequest
import com.melrono.utils.FileUtils

import io.reactivex.Completable
import io.reactivex.Single

import java.util.EnumSet

class CallQualityProvider(
    val serverApiProvider: IServerApiProvider,
    val currentUser: User
) : BaseProvider(), ICallQualityProvider {

    private val api: CallQualityApi = serverApiProvider.createApi(CallQualityApi::class.java, currentUser)

    // A top rating is sent without problems or logs; otherwise the compressed log is attached
    override fun sendReport(rating: Int, problems: EnumSet<CallQualityProblem>): Completable =
            if (rating == 5) {
                // Problems passed along with a rating of 5 are dropped here, and the response
                // value is discarded.
                api.sentFeedback(QualityFeedbackRequest(rating, listOf(), "")).ignoreElement()
            } else {
                // Log reading and compression run only once the result is subscribed. Problem keys
                // follow EnumSet order, so rating 3 with ROBOT_VOICE and NO_AUDIO_FROM_APP sends
                // [no-audio-from-app, robot-voice].
                Single.fromCallable {
                    FileUtils.compressAndEncode(FileLogger.getCombinedLog(BaseApplication.getContext(), 128))
                }
                        .subscribeOn(MainSchedulers.getDatabaseScheduler())
                        .flatMap { api.sentFeedback(QualityFeedbackRequest(rating, problems.map { it.key }, it)) }
                        .ignoreElement()
            }

}
