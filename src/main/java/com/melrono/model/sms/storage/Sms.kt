package com.melrono.model.sms.storage

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import com.melrono.model.entities.PhoneNumber
import com.melrono.model.sms.api.SmsDto
import com.melrono.utils.DateFormatUtils
import org.joda.time.LocalDateTime

@Entity(
    tableName = "messages",
    indices = [
        Index(
            name = "messages_local_id",
            value = ["local_id"],
            unique = true
        ),
        Index(
            name = "messages_server_and_number",
            value = ["number", "server_id"],
            unique = true
        )
    ]
)
data class Sms(
    @ColumnInfo(name = "local_id", index = true)
    @PrimaryKey(autoGenerate = true)
    var localId: Long,

    @ColumnInfo(index = true)
    val myNumber: PhoneNumber?,

    @ColumnInfo(name = "number", index = true)
    val hisNumber: SmsSenderId,

    @ColumnInfo(name = "server_id")
    val serverId: Long?,

    @ColumnInfo(typeAffinity = ColumnInfo.TEXT)
    val date: LocalDateTime,

    val content: String,

    @ColumnInfo(typeAffinity = ColumnInfo.TEXT)
    val direction: SmsDirection,

    @ColumnInfo(typeAffinity = ColumnInfo.TEXT)
    val status: SmsStatus
) : Comparable<Sms> {

    /**
     * A message without a server id has not been stored on the server; the DAO's draft queries
     * select and delete exactly such rows.
     */
    @Ignore
    val isDraft = serverId == null

    /**
     * Only incoming messages can count as unread, so an outgoing message whose status is UNREAD is
     * not.
     */
    @Ignore
    val isUnread = direction == SmsDirection.INCOMING && status == SmsStatus.UNREAD

    /**
     * Orders by date alone, so two different messages with equal dates compare as 0; sorting gives
     * chronological order.
     */
    override fun compareTo(other: Sms): Int = this.date.compareTo(other.date)

    companion object {

        // A null `localId` becomes 0, which with `autoGenerate` lets Room assign a fresh id;
        // passing an existing local id lets the REPLACE insert overwrite that row.
        fun fromDto(dto: SmsDto, localId: Long? = null): Sms {
            // Every required DTO field is forced non-null with `!!`, so a missing direction,
            // counterpart number, id, date, content or status throws NullPointerException.
            val direction = SmsDirection.fromString(dto.direction!!)
            val myNumber: PhoneNumber
            val hisNumber: SmsSenderId
            // For outgoing messages the user is the sender; for any other direction the roles
            // swap, e.g. an incoming message from A to B gives `myNumber` B and `hisNumber` A.
            if (direction == SmsDirection.OUTGOING) {
                myNumber = PhoneNumber(dto.fromNumber, true)
                hisNumber = SmsSenderId(dto.toNumber!!)
            } else {
                myNumber = PhoneNumber(dto.toNumber, true)
                hisNumber = SmsSenderId(dto.fromNumber!!)
            }
            // `serverId` is always taken from `dto.id`, so a message built here is never a draft.
            return Sms(
                localId = localId ?: 0L,
                myNumber = myNumber,
                hisNumber = hisNumber,
                serverId = dto.id!!,
                date = DateFormatUtils.parseNewServerDate(dto.date!!),
                content = dto.content!!,
                direction = direction,
                status = SmsStatus.fromString(dto.status!!)
            )
        }
    }
}
