/*
 * Gson-serialized body for the call statistics POST; platform is "android" unless a caller
 * overrides it.
 */
package com.melrono.telephony.stats.api

import com.google.gson.annotations.SerializedName

data class CallStatsRequest(
    @SerializedName("call_id") val callId: String,
    @SerializedName("state") val state: String,
    @SerializedName("wakeup_method") val wakeupMethod: String,
    @SerializedName("platform") val platform: String = "android"
)
