/*
 * Conversation returned by the send and conversation-list calls; Gson leaves fields whose keys are
 * absent null.
 */
package com.melrono.model.sms.api

import com.google.gson.annotations.SerializedName

data class SmsConversationDto(
    @SerializedName("id") val id: Long?,
    @SerializedName("phone") val number: String?,
    @SerializedName("count_unread") var unreadCount: Int?,
    @SerializedName("latest_sms") var latestSms: SmsDto?
)
