/*
 * Gson-mapped eSIM details from JSON; every field is nullable, so a missing key yields null rather
 * than failing the parse.
 */
package com.melrono.model.esim.api

import com.google.gson.annotations.SerializedName

data class EsimDto(

        @SerializedName("iccid")
        val iccid: String?,

        @SerializedName("puk")
        val puk: String?,

        @SerializedName("smdp")
        val smdp: String?,

        @SerializedName("activation_code")
        val activationCode: String?,

        @SerializedName("qr")
        val qrCodeContents: String?
)
