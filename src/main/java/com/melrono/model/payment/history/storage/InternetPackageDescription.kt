/*
 * Stored id, size in bytes and optional name of an internet package, copied from an
 * InternetPackageDto.
 */
package com.melrono.model.payment.history.storage

import com.melrono.model.drimclub.internetpackage.api.InternetPackageDto

data class InternetPackageDescription constructor(
    val id: Int,
    val packetSizeBytes: Long,
    val name: String?
) {

    /**
     * Copies the DTO fields unchanged; name may still be null.
     */
    constructor(internetPackageDto: InternetPackageDto): this(
        internetPackageDto.id,
        internetPackageDto.packetSizeBytes,
        internetPackageDto.name
    )

}
