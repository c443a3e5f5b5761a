/*
 * Gson request body that names a conversation to delete by its id.
 */
package com.melrono.model.sms.api

import com.google.gson.annotations.SerializedName

data class DeleteConversationRequest(
    @SerializedName("conversation_id")
    val conversationId: Long
)
