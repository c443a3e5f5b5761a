/*
 * Contract for submitting a call rating and its reported problems as a Completable.
 */
package com.melrono.telephony.quality

import io.reactivex.Completable
import java.util.EnumSet

interface ICallQualityProvider {

    fun sendReport(rating: Int, problems: EnumSet<CallQualityProblem>): Completable

}
