/*
 * Gson model of one subscription plan.
 */
package com.melrono.model.phonerent.api

import com.google.gson.annotations.SerializedName
import org.joda.time.Period

/**
 * Every field is nullable, so a missing id must be null-checked before it can fill
 * BuyRentedNumberSubscriptionRequest's non-null planId.
 */
data class RentedNumberSubscriptionPlanDto(
    @SerializedName("id") val id: Int?,
    @SerializedName("cost") val cost: Long?,
    @SerializedName("duration") val duration: Period?,
    @SerializedName("is_trial") val isTrial: Boolean?,
    @SerializedName("promo") val promo: String?,
    @SerializedName("description") val description: String?
)
