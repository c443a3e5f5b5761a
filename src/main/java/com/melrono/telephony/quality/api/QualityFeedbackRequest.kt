/*
 * Gson body for call-quality feedback: a numeric rating, a list of problem key strings and a logs
 * string, serialized under the Params names.
 */
package com.melrono.telephony.quality.api

import com.google.gson.annotations.SerializedName

/**
 * logs is an empty string, not null, when no log is attached.
 */
class QualityFeedbackRequest(
    @SerializedName(Params.RATING) val rating: Int,
    @SerializedName(Params.PROBLEMS) val problems: List<String>,
    @SerializedName(Params.LOGS) val logs: String
) {

    object Params {
        const val RATING = "rating"
        const val PROBLEMS = "problems"
        const val LOGS = "logs"
    }

}
