/*
 * Gson model of a number offered for rent, with its country and purchasable plans; missing JSON
 * keys leave fields null.
 */
package com.melrono.model.phonerent.api

import com.google.gson.annotations.SerializedName

data class AvailableRentedNumberDto(
    @SerializedName("did") val phoneNumber: String?,
    @SerializedName("country") val country: RentedNumberCountryDto?,
    @SerializedName("plans") val subscriptionPlans: List<RentedNumberSubscriptionPlanDto>?
)
