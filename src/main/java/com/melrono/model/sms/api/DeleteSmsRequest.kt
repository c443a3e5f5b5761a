/*
 * Gson request body that names one SMS by its id within a conversation.
 */
package com.melrono.model.sms.api

import com.google.gson.annotations.SerializedName

data class DeleteSmsRequest(
    @SerializedName("conversation_id")
    val conversationId: Long,
    @SerializedName("id")
    val smsId: Long
)
