package com.melrono.model.phonerent.api

import com.google.gson.annotations.SerializedName

/**
 * Sent by Gson as the body of v6/did/unsubscribe: the rented number in digits, without "+".
 */
data class DeactivateRentedNumberRequest(
    @SerializedName("did") val phoneNumber: String
)
