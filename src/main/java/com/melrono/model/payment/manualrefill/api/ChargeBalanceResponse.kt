/*
 * Gson-mapped result of a balance charge: the numeric balance and its currency string.
 */
package com.melrono.model.payment.manualrefill.api

import com.google.gson.annotations.SerializedName

data class ChargeBalanceResponse(
        @SerializedName("balance") val balance: Long,
        @SerializedName("currency") val currency: String
)
