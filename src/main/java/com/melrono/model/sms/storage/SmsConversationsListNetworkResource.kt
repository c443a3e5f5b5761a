/*
 * Pages the conversation list from SmsApi into the local database and reads it back with each
 * conversation's latest message. `fetchPage` asks for the first page with no start point. Later
 * pages start from the server id of the stored conversation with the highest `latest_sms_id`.
 * `savePage` writes each page inside one `runInTransaction` call and first removes non-draft
 * conversations when offset is 0. The highest stored `index_in_response` serves as the current
 * offset.
 */
package com.melrono.model.sms.storage

import com.melrono.model.base.PagedNetworkResourceV2
import com.melrono.model.database.IDatabase
import com.melrono.model.database.NetworkResourceStateDao
import com.melrono.model.sms.api.SmsApi
import com.melrono.model.sms.api.SmsConversationDto
import io.reactivex.Completable
import io.reactivex.Single
import org.joda.time.Minutes

class SmsConversationsListNetworkResource(
    private val api: SmsApi,
    private val database: IDatabase
) : PagedNetworkResourceV2<SmsConversationDto, SmsConversationWithLatestMessage>() {

    private val dao: SmsDao = database.getDao(SmsDao::class.java)

    init {
        // This runs during construction after `dao` is assigned, because property initializers and
        // init blocks run in declaration order.
        loadInitialState()
    }

    override fun getNetworkResourceDao(): NetworkResourceStateDao {
        return database.getDao(NetworkResourceStateDao::class.java)
    }

    override fun getResourceId(): String {
        return "single"
    }

    override fun getPageSize(): Int = 20

    override fun getUpdatePeriod(): Long {
        // Five minutes in milliseconds: 300000.
        val millis = Minutes.minutes(5).toStandardDuration().millis
        return millis
    }

    /**
     * Returns the highest stored `index_in_response`, or 0 when none is stored; e.g. after a first
     * page of 20 saved at offset 0 it returns 19.
     */
    override fun getCurrentOffset(): Int = dao.getLastIndexInReponse() ?: 0

    override fun loadData(): List<SmsConversationWithLatestMessage> {
        return dao.getConversations()
    }

    override fun fetchPage(offset: Int): Single<List<SmsConversationDto>> {
        return Single.defer {
            // Read inside `defer`, so the database is queried on subscription rather than when
            // `fetchPage` is called; offset 0 sends a null start for the newest page.
            val startInfo = if (offset == 0) null else dao.getLastConversationServerId()
            val observable = api.querySmsConversations(startInfo, null)
                .map {
                    it.list
                }
            observable
        }
    }

    override fun savePage(items: List<SmsConversationDto>, offset: Int): Completable {
        return Completable
            .fromAction {
                database.runInTransaction {
                    var index = offset
                    // This is read before the offset-0 delete, so conversations about to be
                    // replaced can still be matched below.
                    val currentConversations = dao.getConversations()

                    if (offset == 0) {
                        // Only rows with a server id are removed; local draft conversations
                        // survive a refresh.
                        dao.deleteNonDraftConversations()
                    }
                    items.forEach {
                        val conversation = SmsConversation(it, index++)
                        // Reusing the local id of a stored copy of the same server message makes
                        // the REPLACE insert overwrite that row instead of adding another.
                        val oldSms = dao.getMessage(conversation.number, it.latestSms!!.id!!)
                        val newLatestSms = Sms.fromDto(it.latestSms!!, oldSms?.localId)
                        // The returned row id is the local id the conversation points to when the
                        // server message wins.
                        val newSmsLocalId = dao.saveMessage(newLatestSms)

                        val currentConv =
                            currentConversations.firstOrNull { conv -> conv.conversation?.number == conversation.number }
                        val currentLocalConv = currentConv?.conversation

                        val currentSms =
                            currentLocalConv?.latestSmsId?.let(dao::getMessage)

                        if (currentLocalConv != null) {

                            var actualLatestSms = newLatestSms

                            // A newer local draft stays the conversation's latest message
                            if (currentSms != null && currentSms.isDraft && currentSms.date.isAfter(
                                    newLatestSms.date
                                )
                            ) {
                                // E.g. a draft dated 10:05 against a server message dated 10:00
                                // keeps the draft, and `lastUpdate` becomes 10:05.
                                actualLatestSms = currentSms
                            }

                            // The fresh id is used when the server message wins, because
                            // `newLatestSms` may still carry local id 0 from before the insert.
                            dao.saveConversation(
                                conversation.copy(
                                    lastUpdate = actualLatestSms.date,
                                    latestSmsId = if (actualLatestSms === newLatestSms) newSmsLocalId else actualLatestSms.localId
                                )
                            )

                        } else {
                            // With no matching local conversation, the server's latest message is
                            // taken as is.
                            dao.saveConversation(conversation.copy(latestSmsId = newSmsLocalId))
                        }
                    }
                }
            }
    }

    override fun deleteData(): Completable {
        // Draft conversations and all messages stay in place.
        return Completable.fromAction { dao.deleteNonDraftConversations() }
    }
}
