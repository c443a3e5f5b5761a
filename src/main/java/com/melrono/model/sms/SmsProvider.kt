/*
 * Keeps SMS conversations and messages in step between the server's SmsApi and the local database
 * reached through SmsDao. There is one shared conversations-list resource, and one messages-list
 * resource per conversation number, created on first request and cached. Each write runs its DAO
 * calls in a database transaction and then calls notifyDataChanged on the affected lists so their
 * observers reload. Server calls come first for sending, deleting and reading rates; marking read
 * writes locally before telling the server. Incoming push payloads are parsed from their
 * "conversation" JSON field and merged into local storage.
 */
package com.melrono.model.sms

import android.util.ArrayMap
import com.annimon.stream.Optional
import com.melrono.core.MainSchedulers
import com.melrono.di.BaseProvider
import com.melrono.model.database.IDatabase
import com.melrono.model.entities.PhoneNumber
import com.melrono.model.network.IServerApiProvider
import com.melrono.model.payment.Money
import com.melrono.model.sms.api.DeleteConversationRequest
import com.melrono.model.sms.api.DeleteSmsRequest
import com.melrono.model.sms.api.MarkConversationReadRequest
import com.melrono.model.sms.api.SendSmsRequest
import com.melrono.model.sms.api.SmsApi
import com.melrono.model.sms.api.SmsConversationDto
import com.melrono.model.sms.storage.Sms
import com.melrono.model.sms.storage.SmsConversation
import com.melrono.model.sms.storage.SmsConversationWithLatestMessage
import com.melrono.model.sms.storage.SmsConversationsListNetworkResource
import com.melrono.model.sms.storage.SmsDao
import com.melrono.model.sms.storage.SmsDirection
import com.melrono.model.sms.storage.SmsMessagesListNetworkResource
import com.melrono.model.sms.storage.SmsSenderId
import com.melrono.model.sms.storage.SmsStatus
import com.melrono.model.user.profile.IUserProvider
import com.melrono.push.IPushReceiver
import com.melrono.utils.RxUtils
import com.google.gson.GsonBuilder
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import org.joda.time.LocalDateTime

class SmsProvider(
        private val userProvider: IUserProvider,
        private val serverApiProvider: IServerApiProvider,
        private val pushReceiver: IPushReceiver,
        private val database: IDatabase
): BaseProvider(), ISmsProvider {
    private val api = this.serverApiProvider.createApi(SmsApi::class.java, this.userProvider.user)
    private val dao = this.database.getDao(SmsDao::class.java)
    /**
     * The single conversations list shared by every caller; each write method below notifies it
     * after changing stored conversations.
     */
    private val conversationsListNetworkResource = SmsConversationsListNetworkResource(this.api, this.database)
    /**
     * Cache of message lists keyed by the conversation number (SmsSenderId), filled lazily by
     * getMessagesList so one number maps to one resource instance.
     */
    private val messagesLists = ArrayMap<SmsSenderId, SmsMessagesListNetworkResource>()
    /**
     * Holds the subscriptions that forward message-list changes to the conversations list; it is
     * disposed together with the provider.
     */
    private val messagesObserving = CompositeDisposable()

    override fun onDestroy() {
        super.onDestroy()

        // Disposing here stops every per-conversation forwarding subscription created in
        // getMessagesList.
        RxUtils.safeUnsubscribe(this.messagesObserving)
    }


    override fun getConversationsList(): SmsConversationsListNetworkResource {
        return this.conversationsListNetworkResource
    }

    /**
     * Lookup is by server id, unlike most methods here, which key on the conversation number.
     */
    override fun loadConversation(serverId: Long): Single<Optional<SmsConversation>> {
        return Single.fromCallable {
            val conversation = this.dao.getConversation(serverId)
            // RxJava 2 Singles cannot emit null, so a missing row is wrapped as an empty Optional
            // instead.
            if (conversation == null) Optional.empty() else Optional.of(conversation)
        }.subscribeOn(MainSchedulers.getDatabaseScheduler())
    }

    /**
     * Synchronized because ArrayMap is not thread-safe, and this is reached from
     * database-scheduler callbacks as well as from callers. The first call for a number builds the
     * resource and its subscription; later calls return the cached instance, even when passed a
     * different SmsConversation object with the same number.
     */
    @Synchronized
    override fun getMessagesList(smsConversation: SmsConversation): SmsMessagesListNetworkResource {
        var messagesList = this.messagesLists.get(smsConversation.number)
        if (messagesList == null) {
            messagesList = SmsMessagesListNetworkResource(smsConversation, this.api, this.database)

            // A change in one conversation's messages can alter the latest message or unread count
            // shown in the list, so data-changed events are relayed to the conversations list on
            // the UI scheduler.
            messagesObserving.add(messagesList.observable.observeOn(MainSchedulers.getUiScheduler()).subscribe({
                if (it.isDataChanged) {
                    this.conversationsListNetworkResource.notifyDataChanged()
                }
            }))

            this.messagesLists.put(smsConversation.number, messagesList)
        }
        return messagesList
    }

    /**
     * Sends through the server first; local storage is touched only after the server replies, and
     * the reply's latestSms is required, so a missing one fails the Single.
     */
    override fun sendMessage(from: PhoneNumber, to: SmsSenderId, text: String): Single<SmsConversationWithLatestMessage> {
        return this.api.sendSms(SendSmsRequest(from.strippedNumber, to.strippedNumber, text))
                .map {
                    val conversation1 = SmsConversation(it.`object`, null)
                    val sms = Sms.fromDto(it.`object`.latestSms!!, null)

                    this.database.runInTransaction {
                        val conversationLocalId = this.dao.saveMessage(sms)
                        val dbConversation = this.dao.getConversation(conversation1.number)
                        // An existing non-draft conversation only has its latest-message pointer
                        // moved. A missing or draft conversation is saved whole from the server
                        // reply, which replaces draft data with server data.
                        if (dbConversation != null && !dbConversation.isDraft) {
                            this.dao.setLatestMessage(conversation1.number, conversationLocalId, sms.date)
                        }
                        else {
                            this.dao.saveConversation(conversation1.copy(
                                    latestSmsId = conversationLocalId
                            ))
                        }
                        // Sending clears any draft kept for this number, so the outgoing text is
                        // not left behind as a draft.
                        this.dao.deleteMessageDraft(conversation1.number)
                    }

                    // Reuses the cached list for this number, so a screen already showing the
                    // conversation is refreshed.
                    this.getMessagesList(conversation1).notifyDataChanged()

                    val result = SmsConversationWithLatestMessage()
                    result.conversation = conversation1
                    result.latestSmsMessages = listOf(sms)
                    result
                }
    }

    override fun loadUnreadMessages(smsConversation: SmsConversation): Single<List<Sms>> {
        return Single.fromCallable { this.dao.getUnreadMessages(smsConversation.number) }
                .subscribeOn(MainSchedulers.getDatabaseScheduler())
    }

    /**
     * Updates local state first and then informs the server. If the number is not stored yet, the
     * passed object stands in, and a draft conversation skips the local update.
     */
    override fun markConversationRead(smsConversation: SmsConversation): Completable {
        return Single.fromCallable {
            val dbConversation = this.dao.getConversation(smsConversation.number) ?: smsConversation

            if (!dbConversation.isDraft) {
                this.database.runInTransaction {
                    val messages = this.dao.getMessages(smsConversation.number)
                    // Only unread messages are rewritten. For example, five stored messages with
                    // two unread lead to two saves with READ status, and the unread count is then
                    // set to 0.
                    val unreadMessages = messages.filter { it.isUnread }
                    if (unreadMessages.isNotEmpty()) {
                        this.dao.saveMessages(unreadMessages.map { it.copy(status = SmsStatus.READ) })
                    }

                    this.dao.setUnreadCount(smsConversation.number, 0)
                }

                this.getMessagesList(smsConversation).notifyDataChanged()
                this.conversationsListNetworkResource.notifyDataChanged()
            }

            dbConversation
        }
                .subscribeOn(MainSchedulers.getDatabaseScheduler())
                .observeOn(MainSchedulers.getUiScheduler())
                .flatMapCompletable {
                    // A conversation without a server id has nothing to mark remotely, so the
                    // Completable finishes at once.
                    val serverId = it.serverId
                    if (serverId == null) Completable.complete()
                    else this.api.markConversationRead(MarkConversationReadRequest(serverId)).ignoreElement()
                }
    }

    override fun loadSmsRate(sender: PhoneNumber, smsConversation: SmsConversation): Single<Money> {
        return this.api.querySmsRate(sender.rawNumber, smsConversation.number.rawNumber, "1")
                .map { Money(it.`object`.rate!!) }
    }

    /**
     * Replaces the stored draft for this number and points the conversation's latest message at
     * it, creating the conversation row if none exists.
     */
    override fun saveDraft(smsConversation: SmsConversation, text: String): Completable {
        return Completable.fromAction {
            val prevDraft = this.dao.getMessageDraft(smsConversation.number)

            // Saving the same text twice writes only once. With no previous draft,
            // prevDraft?.content is null, which differs from any text, so a draft is written.
            if (prevDraft?.content != text) {
                this.database.runInTransaction {
                    val draft = Sms(0L, null, smsConversation.number, null, LocalDateTime.now(), text, SmsDirection.OUTGOING, SmsStatus.HOLD)

                    this.dao.deleteMessageDraft(smsConversation.number)
                    val draftLocalId = this.dao.saveMessage(draft)

                    // A new conversation row takes the draft's date and local id. An existing row
                    // only has its latest pointer and date updated.
                    if (this.dao.getConversation(smsConversation.number) == null) {
                        this.dao.saveConversation(smsConversation.copy(
                                lastUpdate = draft.date,
                                latestSmsId = draftLocalId
                        ))
                    }
                    else {
                        this.dao.setLatestMessage(smsConversation.number, draftLocalId, draft.date)
                    }
                }

                this.getMessagesList(smsConversation).notifyDataChanged()
                this.conversationsListNetworkResource.notifyDataChanged()
            }
        }.subscribeOn(MainSchedulers.getDatabaseScheduler())
    }

    /**
     * Does nothing when no draft is stored, which avoids needless writes and notifications.
     */
    override fun deleteDraft(smsConversation: SmsConversation): Completable {
        return Completable.fromAction {
            if (this.dao.getMessageDraft(smsConversation.number) != null) {
                this.database.runInTransaction {
                    this.dao.deleteMessageDraft(smsConversation.number)

                    val messages = this.dao.getMessages(smsConversation.number)
                    // After the draft is gone, the newest remaining message by date becomes the
                    // latest. With none left, the pointer is cleared and the current time is used
                    // as its date.
                    val latestMessage = messages.maxByOrNull { it.date }

                    this.dao.setLatestMessage(smsConversation.number, latestMessage?.localId, latestMessage?.date ?: LocalDateTime.now())
                }

                this.getMessagesList(smsConversation).notifyDataChanged()
                this.conversationsListNetworkResource.notifyDataChanged()
            }
        }.subscribeOn(MainSchedulers.getDatabaseScheduler())
    }

    /**
     * Draft conversations are deleted only locally. Others are deleted on the server first, and a
     * server error ends the chain before any local row is removed.
     */
    override fun deleteConversation(smsConversation: SmsConversation): Completable {
        val action = Completable.fromAction {
            this.database.runInTransaction {
                // Both the conversation row and all of its messages are removed in one
                // transaction, so neither is left without the other.
                this.dao.deleteConversation(smsConversation.number)
                this.dao.deleteAllMessages(smsConversation.number)
            }

            this.getConversationsList().notifyDataChanged()
            this.getMessagesList(smsConversation).notifyDataChanged()
        }

        return if (smsConversation.isDraft) {
            action.subscribeOn(MainSchedulers.getDatabaseScheduler())
        }
        else {
            this.api.deleteConversation(DeleteConversationRequest(smsConversation.serverId!!))
                    .ignoreElement()
                    .observeOn(MainSchedulers.getDatabaseScheduler())
                    .andThen(action)
        }
    }

    override fun deleteMessage(smsConversation: SmsConversation, sms: Sms): Completable {
        // The conversation's server id comes from the argument or, failing that, from the stored
        // row. A missing id throws inside fromCallable and so fails the Completable.
        return Single.fromCallable {
            smsConversation.serverId ?: this.dao.getConversation(smsConversation.number)!!.serverId!!
        }
                .subscribeOn(MainSchedulers.getDatabaseScheduler())
                .observeOn(MainSchedulers.getNetworkScheduler())
                .flatMap { this.api.deleteMessage(DeleteSmsRequest(it, sms.serverId!!)) }
                .ignoreElement()
                .observeOn(MainSchedulers.getDatabaseScheduler())
                .andThen(Completable.fromAction {
                    this.database.runInTransaction {
                        // Local deletion is keyed by the message's server id and happens only
                        // after the server call succeeds.
                        this.dao.deleteMessage(sms.serverId!!)

                        // getMessages is ordered by date, so the last one is the latest.
                        val latestMessage = this.dao.getMessages(smsConversation.number).lastOrNull()
                        // With no messages left, the latest pointer becomes null and the date
                        // falls back to now.
                        this.dao.setLatestMessage(smsConversation.number, latestMessage?.localId, latestMessage?.date ?: LocalDateTime.now())
                    }

                    this.getConversationsList().notifyDataChanged()
                    this.getMessagesList(smsConversation).notifyDataChanged()
                })
    }


    override fun isSmsNotificationInConversation(notification: Map<String, String>,
                                                 smsConversation: SmsConversation): Boolean {
        // A conversation matches by phone number only, so a notification for a stored number
        // matches even before that conversation has a server id.
        val conversationDto = GsonBuilder().create().fromJson(notification["conversation"], SmsConversationDto::class.java)
        val conversation = SmsConversation(conversationDto, null)

        return conversation.number == smsConversation.number
    }

    /**
     * Runs synchronously on the calling thread, and the caller must be allowed to do database
     * work. The message is merged into the stored conversation, and the stored conversation is
     * returned.
     */
    override fun receiveSmsNotification(notification: Map<String, String>): SmsConversation {
        val conversationDto = GsonBuilder().create().fromJson(notification["conversation"], SmsConversationDto::class.java)
        val conversation = SmsConversation(conversationDto, null)
        val sms = Sms.fromDto(conversationDto.latestSms!!, null)

        this.database.runInTransaction {
            // Messages are matched by number and server id, so a repeated push overwrites the same
            // row under its existing local id instead of inserting a duplicate.
            val prevSms = this.dao.getMessage(conversation.number, sms.serverId!!)

            val smsLocalId = if (prevSms == null) this.dao.saveMessage(sms) else this.dao.saveMessage(sms.copy(localId = prevSms.localId))
            val prevConversation = this.dao.getConversation(conversation.number)

            // Only a newly received incoming message raises the unread counter
            this.dao.saveConversation(conversation.copy(
                    unreadCount             = (prevConversation?.unreadCount ?: 0) + if (sms.direction == SmsDirection.INCOMING && prevSms == null) 1 else 0,
                    lastUpdate              = sms.date,
                    latestSmsId             = smsLocalId
            ))
        }

        this.getConversationsList().notifyDataChanged()
        // Both lists are refreshed so an open conversation and the conversations list show the
        // pushed message.
        this.getMessagesList(conversation).notifyDataChanged()

        return conversation
    }
}
