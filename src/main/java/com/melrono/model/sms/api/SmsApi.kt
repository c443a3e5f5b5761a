/*
 * Retrofit interface for the SMS-over-IP endpoints, each returning an RxJava Single that emits one
 * parsed response or an error. Send and list calls wrap DTOs in ObjectResponse or ListResponse
 * envelopes, while the delete and mark-read calls return raw JSON.
 */
package com.melrono.model.sms.api

import com.melrono.model.network.responses.ListResponse
import com.melrono.model.network.responses.ObjectResponse
import com.google.gson.JsonElement
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Query

interface SmsApi {

    @POST("v1/sms-over-ip/message")
    fun sendSms(@Body sendSmsRequest: SendSmsRequest): Single<ObjectResponse<SmsConversationDto>>

    /**
     * Retrofit leaves any null argument out of the query string, so callers can omit parameters by
     * passing null.
     */
    @GET("v1/sms-over-ip/rate")
    fun querySmsRate(
        @Query("phone_from") sender: String?,
        @Query("phone_to") recipient: String?,
        @Query("message") content: String?
    ): Single<ObjectResponse<SmsRateDto>>

    @GET("v1/sms-over-ip/conversations")
    fun querySmsConversations(
        @Query("since_id") sinceId: Long?,
        @Query("limit") limit: Int?
    ): Single<ListResponse<SmsConversationDto>>

    @GET("v1/sms-over-ip/message")
    fun querySmsMessages(
        @Query("phone") otherNumber: String?,
        @Query("since_id") sinceId: Long?,
        @Query("limit") limit: Int?
    ): Single<ListResponse<SmsDto>>

    @HTTP(method = "DELETE", path = "/v1/sms-over-ip/message", hasBody = true)
    fun deleteMessage(@Body deleteMessageRequest: DeleteSmsRequest): Single<JsonElement>

    @HTTP(method = "DELETE", path = "/v1/sms-over-ip/conversations", hasBody = true)
    fun deleteConversation(@Body deleteConversationRequest: DeleteConversationRequest): Single<JsonElement>

    @POST("v1/sms-over-ip/conversations/mark-as-read")
    fun markConversationRead(@Body markConversationReadRequest: MarkConversationReadRequest): Single<JsonElement>
}
