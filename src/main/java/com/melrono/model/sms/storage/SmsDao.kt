/*
 * Room DAO for the messages and conversations tables, which are both matched by counterpart
 * number. Inserts replace on conflict. A null `server_id` is how the queries tell drafts from
 * server-backed rows.
 */
package com.melrono.model.sms.storage

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import org.joda.time.LocalDateTime

@Dao
interface SmsDao {

    /**
     * REPLACE removes any row clashing on `local_id` or on the (number, server_id) unique index
     * before inserting; the returned Long is the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveMessage(message: Sms): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveMessages(message: List<Sms>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveConversation(conversation: SmsConversation)

    @Query("SELECT * FROM messages WHERE local_id=:localId")
    fun getMessage(localId: Long): Sms?

    @Query("SELECT * FROM messages WHERE number=:number AND server_id=:serverId")
    fun getMessage(number: SmsSenderId, serverId: Long): Sms?

    @Query("SELECT * FROM messages WHERE number=:number ORDER BY date")
    fun getMessages(number: SmsSenderId): List<Sms>

    /**
     * Returns the smallest server id for the number, or null when it has no messages or only
     * drafts, since min ignores NULLs.
     */
    @Query("SELECT min(server_id) FROM messages WHERE number=:number")
    fun getOldestMessageId(number: SmsSenderId): Long?

    @Query("SELECT * FROM messages WHERE number=:number AND server_id IS NULL")
    fun getMessageDraft(number: SmsSenderId): Sms?

    @Query("SELECT * FROM conversations")
    @Transaction
    fun getConversations(): List<SmsConversationWithLatestMessage>

    /**
     * Looks up by primary key, so at most one row matches.
     */
    @Query("SELECT * FROM conversations WHERE number=:number")
    fun getConversation(number: SmsSenderId): SmsConversation?

    @Query("SELECT * FROM conversations WHERE server_id=:serverId")
    fun getConversation(serverId: Long): SmsConversation?

    @Query("SELECT * FROM messages WHERE number=:number AND status='${"UNREAD"}'")
    fun getUnreadMessages(number: SmsSenderId): List<Sms>

    /**
     * Changes only the pointer and timestamp of one conversation; nothing changes when the number
     * is absent.
     */
    @Query("UPDATE conversations SET latest_sms_id=:messageId, last_update=:messageDate WHERE number=:number")
    fun setLatestMessage(number: SmsSenderId, messageId: Long?, messageDate: LocalDateTime)

    /**
     * Writes the given count directly; it is not recomputed from the messages table.
     */
    @Query("UPDATE conversations SET unread_count=:unreadCount WHERE number=:number")
    fun setUnreadCount(number: SmsSenderId, unreadCount: Int)

    /**
     * Draft conversations, whose `server_id` is null, are kept.
     */
    @Query("DELETE FROM conversations WHERE server_id IS NOT NULL")
    fun deleteNonDraftConversations()

    /**
     * Matches on server id alone, across every number.
     */
    @Query("DELETE FROM messages WHERE server_id=:serverId")
    fun deleteMessage(serverId: Long)

    @Query("DELETE FROM messages WHERE number=:number AND server_id IS NULL")
    fun deleteMessageDraft(number: SmsSenderId)

    /**
     * The draft (null server_id) is kept.
     */
    @Query("DELETE FROM messages WHERE number=:number AND server_id IS NOT NULL")
    fun deleteNonDraftMessages(number: SmsSenderId)

    /**
     * Unlike `deleteNonDraftMessages`, this also removes the draft.
     */
    @Query("DELETE FROM messages WHERE number=:number")
    fun deleteAllMessages(number: SmsSenderId)

    /**
     * The number's messages are left in place.
     */
    @Query("DELETE FROM conversations WHERE number=:number")
    fun deleteConversation(number: SmsSenderId)

    /**
     * Picks the conversation whose latest message has the largest local id; in SQLite, rows with a
     * null `latest_sms_id` sort last under DESC.
     */
    @Query("SELECT server_id FROM conversations ORDER BY latest_sms_id DESC LIMIT 1")
    fun getLastConversationServerId(): Long?

    @Query("SELECT index_in_response FROM conversations ORDER BY index_in_response DESC LIMIT 1")
    fun getLastIndexInReponse(): Int?
}
