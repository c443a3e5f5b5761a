/*
 * Gson model of a country: numeric id plus alpha2 code.
 */
package com.melrono.model.phonerent.api

import com.google.gson.annotations.SerializedName

data class RentedNumberCountryDto(
    @SerializedName("id") val id: Int?,
    @SerializedName("alpha2") val countryCode: String?
)
