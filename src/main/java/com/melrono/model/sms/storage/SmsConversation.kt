/*
 * Room entity for one conversation, keyed by the counterpart's sender id. One constructor makes a
 * local draft conversation from a phone number. The other maps a server DTO together with its
 * position in the paged response.
 */
package com.melrono.model.sms.storage

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.melrono.model.entities.PhoneNumber
import com.melrono.model.sms.api.SmsConversationDto
import com.melrono.utils.DateFormatUtils
import org.joda.time.LocalDateTime
import java.io.Serializable

@Entity(tableName = "conversations")
data class SmsConversation(
    @PrimaryKey
    @ColumnInfo(index = true)
    val number: SmsSenderId,

    @ColumnInfo(name = "server_id", index = true)
    val serverId: Long?,

    @ColumnInfo(name = "unread_count")
    val unreadCount: Int,

    @ColumnInfo(name = "last_update", typeAffinity = ColumnInfo.TEXT)
    val lastUpdate: LocalDateTime,

    @ColumnInfo(name = "latest_sms_id")
    val latestSmsId: Long?,

    @ColumnInfo(name = "index_in_response")
    val indexInResponse: Int?
) : Serializable {

    /**
     * A null server id marks a conversation that exists only locally;
     * `deleteNonDraftConversations` keeps such rows.
     */
    @Ignore
    val isDraft: Boolean = serverId == null

    /**
     * Draft conversation: no server id, zero unread, timestamp set to the current local time, and
     * no latest message yet.
     */
    constructor(number: PhoneNumber) : this(
        number = SmsSenderId(number),
        serverId = null,
        unreadCount = 0,
        lastUpdate = LocalDateTime.now(),
        latestSmsId = null,
        indexInResponse = null
    )

    /**
     * `latestSmsId` starts null and is filled by the caller once the latest message is saved and
     * has a local id. A missing number, id or latestSms throws, while a missing unread count
     * becomes 0.
     */
    constructor(dto: SmsConversationDto, indexInResponse: Int?) : this(
        number = SmsSenderId(dto.number!!),
        serverId = dto.id!!,
        unreadCount = dto.unreadCount ?: 0,
        latestSmsId = null,
        lastUpdate = DateFormatUtils.parseNewServerDate(dto.latestSms!!.date),
        indexInResponse = indexInResponse
    )
}
