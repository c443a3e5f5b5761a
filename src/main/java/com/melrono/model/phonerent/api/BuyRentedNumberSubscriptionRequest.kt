/*
 * Gson request body for buying a plan on a number; unlike the response models, both fields are
 * non-null.
 */
package com.melrono.model.phonerent.api

import com.google.gson.annotations.SerializedName

data class BuyRentedNumberSubscriptionRequest(
    @SerializedName("did") val phoneNumber: String,
    @SerializedName("plan_id") val planId: Int
)
