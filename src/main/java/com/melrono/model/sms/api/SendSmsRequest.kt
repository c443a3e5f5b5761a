/*
 * Body for sendSms; Gson serializes the fields under the phone_from, phone_to and message keys.
 */
package com.melrono.model.sms.api

import com.google.gson.annotations.SerializedName

data class SendSmsRequest(
    @SerializedName("phone_from") val userNumber: String,
    @SerializedName("phone_to") val otherNumber: String,
    @SerializedName("message") val content: String
)
