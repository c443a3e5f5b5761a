/*
 * Gson-mapped response carrying a single client secret value, possibly null.
 */
package com.melrono.model.payment

import com.google.gson.annotations.SerializedName

class ClientSecretDto(
    @SerializedName("value")
    val value:String?
)
