/*
 * Request body naming, by id, the conversation to mark as read.
 */
package com.melrono.model.sms.api

import com.google.gson.annotations.SerializedName

data class MarkConversationReadRequest(
    @SerializedName("conversation_id")
    val conversationId: Long
)
