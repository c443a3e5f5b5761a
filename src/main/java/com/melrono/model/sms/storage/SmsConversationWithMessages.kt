/*
 * Room result pairing a conversation with every message sharing its number, drafts included; the
 * relation sets no order.
 */
package com.melrono.model.sms.storage

import androidx.room.Embedded
import androidx.room.Relation

class SmsConversationWithMessages {

    @Embedded
    var conversation: SmsConversation? = null

    @Relation(parentColumn = "number", entityColumn = "number")
    var sms: List<Sms>? = null
}
