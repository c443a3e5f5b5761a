/*
 * Simulates the SMS backend in memory. Seeded conversations are held as pairs of a conversation
 * DTO and its message list, kept newest message first, and every SmsApi call waits one second on a
 * timer before reading or changing them. All reads and writes lock the conversations list, because
 * generateReply changes it later from a timer callback. sendSms can schedule such a reply, which
 * prepends an unread incoming message, raises the unread count and hands a bundle to the push
 * receiver through sendPushNotification. Ids for conversations and messages come from two atomic
 * counters, so they keep growing across seed data and new messages.
 */
package com.melrono.model.sms.api

import android.os.Bundle
import com.melrono.core.MainSchedulers
import com.melrono.model.network.responses.ListResponse
import com.melrono.model.network.responses.ObjectResponse
import com.melrono.model.sms.storage.SmsDirection
import com.melrono.push.IPushReceiver
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import io.reactivex.Completable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import org.joda.time.DateTime

/**
 * myNumber is the local side of every seeded and replied message, and pushReceiver only receives
 * the bundles built in sendPushNotification.
 */
internal class FakeSmsApi(private val pushReceiver: IPushReceiver, val myNumber: String) : SmsApi {
    /**
     * Shared by seed data and all new messages. Seeding uses ids 0 to 57 (51, 3 and 4 messages),
     * so the first sent or replied message gets 58.
     */
    val smsId = AtomicLong(0L)
    /**
     * The seed conversations take ids 0, 1 and 2, and each sendSms to a new number takes the next
     * one.
     */
    private val conversationId = AtomicLong(0L)
    /**
     * Each entry pairs a conversation with its messages, newest first, so index 0 matches
     * latestSms. The list is also the lock object for every access.
     */
    private val conversations: ArrayList<Pair<SmsConversationDto, MutableList<SmsDto>>>

    init {
        // Builds 51 messages that alternate by index. Odd ones are incoming from 70000000001 and
        // READ, even ones are outgoing and SUCCESS. Each is dated index minutes before now, so
        // index 1 is the newest and comes first.
        val c1List = ArrayList<SmsDto>().apply {
            var index = 1
            val date = DateTime.now()
            repeat(51) {
                // Destructures the four-element list into direction, sender, recipient and status.
                val (direction, number, lastNumber, status) = if (index % 2 == 1) {
                    listOf("incoming", "70000000001", myNumber, "READ")
                } else {
                    listOf("outgoing", myNumber, "70000000001", "SUCCESS")
                }

                // date reads index before content runs index++, so both use the same value.
                add(
                    SmsDto(
                        id = smsId.getAndIncrement(),
                        fromNumber = number,
                        toNumber = lastNumber,
                        date = date.minusMinutes(index).toString("yyyy-MM-dd'T'HH:mm:ssZZ"),
                        content = "SMS #${index++}",
                        direction = direction,
                        status = status
                    )
                )
            }
        }
        // Three messages with fixed dates, listed newest first, so first() is the latest.
        val c2List = ArrayList<SmsDto>().apply {
            add(
                SmsDto(
                    smsId.getAndIncrement(),
                    "70000000002",
                    myNumber,
                    "2019-09-17T15:35:45+03:00",
                    "Suspendisse potenti. Fusce nisi ipsum, accumsan in scelerisque quis, egestas et orci. Fusce ullamcorper gravida ligula convallis molestie.",
                    "incoming",
                    "read"
                )
            )
            add(
                SmsDto(
                    smsId.getAndIncrement(),
                    myNumber,
                    "70000000002",
                    "2019-09-17T15:33:43+03:00",
                    "Vivamus id nunc volutpat, gravida enim quis, porta libero. Cras sed rhoncus eros, ut posuere dolor.",
                    "outgoing",
                    "success"
                )
            )
            add(
                SmsDto(
                    smsId.getAndIncrement(),
                    "70000000002",
                    myNumber,
                    "2019-09-17T15:32:42+03:00",
                    "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Sed at fringilla neque. Integer posuere viverra pharetra.",
                    "incoming",
                    "read"
                )
            )
        }
        // Four messages, newest first. Only the oldest is unread, which matches the unread count
        // of 1 given below.
        val c3List = ArrayList<SmsDto>().apply {
            add(
                SmsDto(
                    smsId.getAndIncrement(),
                    "70000000003",
                    myNumber,
                    "2017-05-25T15:35:48+03:00",
                    "Very very very very very very very very very very very very very very very very very very very very very very very very very very very very long message",
                    "incoming",
                    "read"
                )
            )
            add(
                SmsDto(
                    smsId.getAndIncrement(),
                    "70000000003",
                    myNumber,
                    "2017-05-25T15:35:45+03:00",
                    "What's up?",
                    "incoming",
                    "read"
                )
            )
            add(
                SmsDto(
                    smsId.getAndIncrement(),
                    myNumber,
                    "70000000003",
                    "2017-05-25T15:33:43+03:00",
                    "Hi",
                    "outgoing",
                    "fail"
                )
            )
            add(
                SmsDto(
                    smsId.getAndIncrement(),
                    "70000000003",
                    myNumber,
                    "2017-05-25T15:32:42+03:00",
                    "Hello!",
                    "incoming",
                    "unread"
                )
            )
        }
        // Each conversation's latestSms is the head of its list, and the unread counts are 0, 0
        // and 1.
        conversations = arrayListOf(
            SmsConversationDto(
                conversationId.getAndIncrement(),
                "70000000001",
                0,
                c1List.first()
            ) to c1List,
            SmsConversationDto(
                conversationId.getAndIncrement(),
                "70000000002",
                0,
                c2List.first()
            ) to c2List,
            SmsConversationDto(
                conversationId.getAndIncrement(),
                "70000000003",
                1,
                c3List.first()
            ) to c3List
        )
    }

    /**
     * After the one-second timer, returns a page of conversation DTOs without their message lists,
     * in list order, at most limit entries (20 when null).
     */
    override fun querySmsConversations(
        sinceId: Long?,
        limit: Int?
    ): Single<ListResponse<SmsConversationDto>> {
        return Single
            .timer(1L, TimeUnit.SECONDS)
            .map { synchronized(conversations) {
                if (sinceId != null) {
                    // With an unknown sinceId, indexOfFirst gives -1, so subList starts at 0 and
                    // the first page is returned again.
                    val index = conversations.indexOfFirst { (dto, _) -> dto.id == sinceId }
                    val subList = conversations.subList(index + 1, conversations.size)
                    ListResponse(
                        subList
                            .map { (dto, _) -> dto }
                            .take(limit ?: 20)
                    )
                } else {
                    ListResponse(
                        conversations
                            .map { (dto, _) -> dto }
                            .take(limit ?: 20)
                    )
                }
            } }
    }

    /**
     * After the delay, removes the conversation whose id matches. An unknown id changes nothing,
     * and the response is JsonNull either way.
     */
    override fun deleteConversation(deleteConversationRequest: DeleteConversationRequest): Single<JsonElement> {
        return Single.timer(1L, TimeUnit.SECONDS)
            .doOnSuccess { synchronized(conversations) {
                val conversationWithMessages = conversations.find { (conversation, _) ->
                    conversation.id == deleteConversationRequest.conversationId
                }
                conversationWithMessages?.let {
                    conversations.remove(conversationWithMessages)
                }
            } }
            .map { JsonNull.INSTANCE }
    }

    /**
     * Zeroes the unread count and flips messages from exactly "unread" to "read". Seed statuses in
     * other case, such as READ, are not touched.
     */
    override fun markConversationRead(markConversationReadRequest: MarkConversationReadRequest): Single<JsonElement> {
        return Single.timer(1L, TimeUnit.SECONDS)
            .doOnSuccess { synchronized(conversations) {
                val conversationWithMessages = conversations.find { (conversation, _) ->
                    conversation.id == markConversationReadRequest.conversationId
                }
                conversationWithMessages?.let {
                    it.first.unreadCount = 0
                    it.second
                        .filter { sms -> sms.status == "unread" }
                        .forEach { sms -> sms.status = "read" }
                }
            } }
            .map { JsonNull.INSTANCE }
    }

    /**
     * Looks the conversation up by its number, not its id. An unknown or null number yields an
     * empty list.
     */
    override fun querySmsMessages(
        otherNumber: String?,
        sinceId: Long?,
        limit: Int?
    ): Single<ListResponse<SmsDto>> {
        return Single
            .timer(1L, TimeUnit.SECONDS)
            .map { synchronized(conversations) {
                val conversationWithMessages = conversations.find { (sms, _) ->
                    sms.number == otherNumber
                }
                val messages = conversationWithMessages?.second

                if (messages == null) {
                    ListResponse(emptyList<SmsDto>())
                } else if (sinceId != null) {
                    // Messages are newest first, so paging past sinceId moves to older ones. In
                    // the 70000000003 thread, with ids 54 to 57, sinceId 55 gives index 1 and
                    // returns 56 and 57. An unknown sinceId gives -1 and restarts from the newest.
                    val index = messages.indexOfFirst { sms -> sms.id == sinceId }
                    val subList = messages.subList(index + 1, messages.size)
                    ListResponse(subList.take(limit ?: 20))
                } else {
                    ListResponse(messages.take(limit ?: 20))
                }
            } }
    }

    /**
     * Records the message as outgoing and "success", timestamped now, then files it under the
     * conversation for otherNumber or under a new one.
     */
    override fun sendSms(sendSmsRequest: SendSmsRequest): Single<ObjectResponse<SmsConversationDto>> {
        return Single
            .timer(1L, TimeUnit.SECONDS)
            .map { synchronized(conversations) {
                val sms =
                    SmsDto(
                        smsId.getAndIncrement(),
                        sendSmsRequest.userNumber,
                        sendSmsRequest.otherNumber,
                        DateTime.now().toString("yyyy-MM-dd'T'HH:mm:ssZZ"),
                        sendSmsRequest.content,
                        SmsDirection.OUTGOING.toString(),
                        "success"
                    )
                val conversationWithMessages = conversations.find { (sms, _) ->
                    sms.number == sendSmsRequest.otherNumber
                }
                // An existing conversation gets the message at the front and as latestSms, and its
                // unread count is left alone. Otherwise a new pair with unread count 0 is appended
                // to the end of the list, so it pages last in querySmsConversations.
                val newConversation = conversationWithMessages?.also {
                    it.first.latestSms = sms
                    it.second.add(0, sms)
                }
                    ?: (SmsConversationDto(
                        conversationId.getAndIncrement(),
                        sendSmsRequest.otherNumber,
                        0,
                        sms
                    ) to arrayListOf(sms)).let { (conversation, message) ->
                        conversations.add(conversation to message)
                        conversation to message
                    }
                // Content of the form " <seconds> <text>" schedules a fake incoming reply
                Regex("\\s(\\d+)\\s(.+)").matchEntire(sendSmsRequest.content)?.groupValues?.let {
                    val timeoutSeconds = it[1].toLong()
                    val answer = it[2]
                    generateReply(timeoutSeconds, TimeUnit.SECONDS, newConversation, answer)
                }

                // The response holds only the conversation DTO, which already carries the new
                // message as latestSms.
                return@map ObjectResponse(newConversation.first)
            } }
    }

    /**
     * Removes the message only when both the conversation id and the message id match, then moves
     * latestSms to the new head. If the last message is removed, latestSms still refers to the
     * removed message.
     */
    override fun deleteMessage(deleteMessageRequest: DeleteSmsRequest): Single<JsonElement> {
        return Single.timer(1L, TimeUnit.SECONDS)
            .doOnSuccess { synchronized(conversations) {
                val conversationWithMessages = conversations.find { (conversation, _) ->
                    conversation.id == deleteMessageRequest.conversationId
                }
                conversationWithMessages?.let {
                    val sms = it.second.find { dto -> dto.id == deleteMessageRequest.smsId }
                    sms?.let {
                        conversationWithMessages.second.remove(sms)
                        conversationWithMessages.second.firstOrNull()?.let { latest ->
                            conversationWithMessages.first.latestSms = latest
                        }
                    }
                }
            } }
            .map { JsonNull.INSTANCE }
    }

    /**
     * Ignores all three arguments and always answers with a rate of 17000 after the delay.
     */
    override fun querySmsRate(
        sender: String?,
        recipient: String?,
        content: String?
    ): Single<ObjectResponse<SmsRateDto>> {
        return Single.timer(1L, TimeUnit.SECONDS).map {
            ObjectResponse(SmsRateDto(17_000))
        }
    }

    /**
     * Waits the given time, then, under the lock, prepends an incoming unread message from the
     * conversation's number to myNumber and pushes it. It works on the pair it was given, so a
     * conversation deleted in the meantime is still updated and pushed, even though it is no
     * longer listed.
     */
    private fun generateReply(
        timeout: Long,
        timeUnit: TimeUnit,
        conversationWithMessages: Pair<SmsConversationDto, MutableList<SmsDto>>,
        answer: String
    ) {
        Completable
            .timer(timeout, timeUnit)
            .subscribeOn(MainSchedulers.getDatabaseScheduler())
            .observeOn(MainSchedulers.getUiScheduler())
            .subscribe { synchronized(conversations) {
                val sms =
                    SmsDto(
                        smsId.getAndIncrement(),
                        conversationWithMessages.first.number,
                        myNumber,
                        DateTime.now().toString("yyyy-MM-dd'T'HH:mm:ssZZ"),
                        answer,
                        SmsDirection.INCOMING.toString(),
                        "unread"
                    )
                conversationWithMessages.first.let {
                    it.latestSms = sms
                    // unreadCount must be non-null here, or the !! throws inside the timer
                    // callback.
                    it.unreadCount = it.unreadCount!! + 1
                }
                conversationWithMessages.second.add(0, sms)
                sendPushNotification(conversationWithMessages.first, sms)
            } }
            .isDisposed
    }

    /**
     * Builds the payload of an incoming-sms push and passes it to receiveFakeMessage on the push
     * receiver.
     */
    private fun sendPushNotification(conversation: SmsConversationDto, sms: SmsDto) {
        val bundle = Bundle()
        bundle.putString("type", "incoming-sms")
        bundle.putString("message", sms.content)
        // Serialized with a default Gson instance, so the JSON already contains the latestSms and
        // unread count set just before.
        bundle.putString("conversation", GsonBuilder().create().toJson(conversation))
        pushReceiver.receiveFakeMessage(bundle)
    }
}
