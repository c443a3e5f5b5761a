/*
 * Non-null eSIM record; building one from an EsimDto fails with a null-pointer exception if any of
 * its five fields is null.
 */
package com.melrono.model.esim.storage

import com.melrono.model.esim.api.EsimDto

data class Esim(

        val iccid: String,

        val puk: String,

        val smdp: String,

        val activationCode: String,

        val qrCodeContents: String
) {
    constructor(dto: EsimDto)
            : this(
            dto.iccid!!,
            dto.puk!!,
            dto.smdp!!,
            dto.activationCode!!,
            dto.qrCodeContents!!
    )
}
