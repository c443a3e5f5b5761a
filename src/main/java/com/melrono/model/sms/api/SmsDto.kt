/*
 * One message from the message-list call; every field is nullable because Gson sets missing JSON
 * keys to null, and status can be reassigned.
 */
package com.melrono.model.sms.api

import com.google.gson.annotations.SerializedName

data class SmsDto(
    @SerializedName("id") val id: Long?,
    @SerializedName("phone_from") val fromNumber: String?,
    @SerializedName("phone_to") val toNumber: String?,
    @SerializedName("created_at") val date: String?,
    @SerializedName("message") val content: String?,
    @SerializedName("direction") val direction: String?,
    @SerializedName("status") var status: String?
)
