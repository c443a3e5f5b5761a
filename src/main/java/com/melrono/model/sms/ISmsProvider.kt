/*
 * Declares what an SMS provider must offer. Conversation and message lists come back as network
 * resource objects. Actions that touch the backend or storage come back as RxJava Single or
 * Completable values. Push notifications arrive as string maps and can be checked against a
 * conversation or turned into one.
 */
package com.melrono.model.sms

import com.annimon.stream.Optional
import com.melrono.model.entities.PhoneNumber
import com.melrono.model.payment.Money
import com.melrono.model.sms.storage.Sms
import com.melrono.model.sms.storage.SmsConversation
import com.melrono.model.sms.storage.SmsConversationWithLatestMessage
import com.melrono.model.sms.storage.SmsConversationsListNetworkResource
import com.melrono.model.sms.storage.SmsMessagesListNetworkResource
import com.melrono.model.sms.storage.SmsSenderId

import io.reactivex.Completable
import io.reactivex.Single

interface ISmsProvider {

    fun getConversationsList(): SmsConversationsListNetworkResource

    fun getMessagesList(smsConversation: SmsConversation): SmsMessagesListNetworkResource

    /**
     * Emits the conversation together with the message just sent as its latest message.
     */
    fun sendMessage(from: PhoneNumber, to: SmsSenderId, textToSend: String): Single<SmsConversationWithLatestMessage>

    /**
     * Lets a caller tell whether an incoming push belongs to the conversation it is showing.
     */
    fun isSmsNotificationInConversation(notification: Map<String, String>, smsConversation: SmsConversation): Boolean

    fun receiveSmsNotification(notification: Map<String, String>): SmsConversation

    /**
     * The Optional lets the result say that no conversation has this id.
     */
    fun loadConversation(id: Long): Single<Optional<SmsConversation>>

    fun loadUnreadMessages(smsConversation: SmsConversation): Single<List<Sms>>

    /**
     * The rate depends on both the sending number and the conversation.
     */
    fun loadSmsRate(sender: PhoneNumber, smsConversation: SmsConversation): Single<Money>

    fun deleteMessage(smsConversation: SmsConversation, sms: Sms): Completable

    fun deleteConversation(smsConversation: SmsConversation): Completable

    fun markConversationRead(smsConversation: SmsConversation): Completable

    fun saveDraft(smsConversation: SmsConversation, draft: String): Completable

    fun deleteDraft(smsConversation: SmsConversation): Completable
}
