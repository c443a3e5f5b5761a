/*
 * Pages one conversation's SMS messages from the API into the local SmsDao, on top of the paged
 * network-resource base class. A fetch at offset 0 asks for the newest messages, while later
 * fetches pass the oldest stored message id instead of the offset. Saving a first page replaces
 * the stored non-draft messages and points the conversation's latest message at either its draft
 * or the newest fetched message, whichever is later. Every query and delete is keyed on the
 * conversation's number.
 */
package com.melrono.model.sms.storage

import com.melrono.model.base.PagedNetworkResourceV2
import com.melrono.model.database.IDatabase
import com.melrono.model.database.NetworkResourceStateDao
import com.melrono.model.sms.api.SmsApi
import com.melrono.model.sms.api.SmsDto
import io.reactivex.Completable
import io.reactivex.Single
import org.joda.time.Minutes

class SmsMessagesListNetworkResource(
    private val smsConversation: SmsConversation,
    private val api: SmsApi,
    private val database: IDatabase,
) : PagedNetworkResourceV2<SmsDto, Sms>() {

    private val dao = database.getDao(SmsDao::class.java)

    /**
     * This runs after dao is assigned, because dao is declared above this block.
     */
    init {
        loadInitialState()
    }

    override fun getNetworkResourceDao(): NetworkResourceStateDao =
        database.getDao(NetworkResourceStateDao::class.java)

    override fun getResourceId(): String =
        "sms-conversation-${smsConversation.number}"

    override fun getPageSize(): Int =
        20

    /**
     * The offset is the number of items loaded so far, or 0 when none are loaded; after two full
     * pages of 20, the next offset is 40.
     */
    override fun getCurrentOffset(): Int =
        currentData?.size ?: 0

    override fun getUpdatePeriod(): Long =
        Minutes.minutes(5).toStandardDuration().millis

    override fun fetchPage(offset: Int): Single<List<SmsDto>> =
        Single.defer {
            // A first page sends no id, while later pages send the oldest id stored for this
            // number.
            val maxId = if (offset == 0) null else dao.getOldestMessageId(smsConversation.number)

            return@defer api.querySmsMessages(
                otherNumber = smsConversation.number.strippedNumber,
                sinceId = maxId,
                limit = pageSize
            ).map { it.list }
        }

    override fun savePage(items: List<SmsDto>, offset: Int): Completable =
        Completable.fromAction {
            // Each message gets its local id from saveMessage's return value when it is copied
            // below.
            val newMessages = items.map { Sms.fromDto(it, 0L) }

            // The delete, the inserts and the latest-message update are grouped in one database
            // transaction.
            database.runInTransaction {
                if (offset == 0) {
                    // A fresh first page drops the stored non-draft messages but keeps the draft.
                    dao.deleteNonDraftMessages(smsConversation.number)
                }

                val list = newMessages.map {
                    it.copy(localId = dao.saveMessage(it))
                }

                // Only a non-empty first page moves the latest-message pointer, and the !! after
                // maxBy depends on this check because maxBy returns null for an empty list.
                if (offset == 0 && newMessages.isNotEmpty()) {
                    var latestMessage = dao.getMessageDraft(smsConversation.number)
                    val latestMessageFromNetwork = list.maxBy { it.date }!!

                    // The draft wins only if its date is strictly later. With no draft or an equal
                    // date, the newest fetched message is used. For example, a draft at 10:05
                    // beats a fetched message at 10:00.
                    val newLatestMessage =
                        if (latestMessage?.date?.isAfter(latestMessageFromNetwork.date) == true)
                            latestMessage
                        else
                            latestMessageFromNetwork

                    dao.setLatestMessage(
                        smsConversation.number,
                        newLatestMessage.localId,
                        newLatestMessage.date
                    )
                }
            }
        }

    override fun loadData(): List<Sms> =
        dao.getMessages(smsConversation.number)

    /**
     * Unlike the offset-0 refresh in savePage, this also removes the draft.
     */
    override fun deleteData(): Completable = Completable.fromAction {
        dao.deleteNonDraftMessages(smsConversation.number)
        dao.deleteMessageDraft(smsConversation.number)
    }
}
