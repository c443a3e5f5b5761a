/*
 * Gson model of a rented number, returned by the list, buy and unsubscribe calls.
 */
package com.melrono.model.phonerent.api

import com.google.gson.annotations.SerializedName

/**
 * Dates and status stay as raw strings with no parsing here, and every field, including both plan
 * objects, is nullable.
 */
data class RentedNumberDto(
    @SerializedName("did") val phoneNumber: String?,
    @SerializedName("plan") val currentPlan: RentedNumberSubscriptionPlanDto?,
    @SerializedName("next_plan") val nextPlan: RentedNumberSubscriptionPlanDto?,
    @SerializedName("starts_at") val dateStarts: String?,
    @SerializedName("ends_at") val dateExpires: String?,
    @SerializedName("next_charge_at") val nextCharge: String?,
    @SerializedName("country") val country: RentedNumberCountryDto?,
    @SerializedName("status") val status: String?,
    @SerializedName("plans") val availablePlans: List<RentedNumberSubscriptionPlanDto>?
)
