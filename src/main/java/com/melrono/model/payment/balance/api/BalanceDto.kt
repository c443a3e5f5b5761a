/*
 * Gson fills this class from the balance response by the serialized names, so the JSON key
 * postpaid sets isPostpaid.
 */
package com.melrono.model.payment.balance.api

import com.google.gson.annotations.SerializedName

data class BalanceDto(
        @SerializedName("timestamp")
        val timestamp: String,

        @SerializedName("currency")
        val currency: String,

        @SerializedName("balance")
        val balance: Long,

        @SerializedName("postpaid")
        val isPostpaid: Boolean
)
