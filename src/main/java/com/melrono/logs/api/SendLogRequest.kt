/*
 * Gson request body for the log upload: encoded logs, user comment and platform name.
 */
package com.melrono.logs.api

import com.google.gson.annotations.SerializedName

class SendLogRequest(
    @SerializedName("logs")
    val logs: List<String>,
    @SerializedName("comment")
    val comment: String,
    @SerializedName("platform")
    val platform: String
)
