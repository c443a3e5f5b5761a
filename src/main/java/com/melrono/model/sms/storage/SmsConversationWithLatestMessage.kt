/*
 * Room result joining a conversation row to the message whose `local_id` equals its
 * `latest_sms_id`; `latestSms` is null when none matches.
 */
package com.melrono.model.sms.storage

import androidx.room.Embedded
import androidx.room.Relation

class SmsConversationWithLatestMessage {

    @Embedded
    var conversation: SmsConversation? = null

    @Relation(parentColumn = "latest_sms_id", entityColumn = "local_id")
    var latestSmsMessages: List<Sms>? = null

    val latestSms: Sms?
        get() = latestSmsMessages?.firstOrNull()
}
