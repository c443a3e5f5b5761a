/*
 * Stores one activation record as a Room row whose id defaults to 1; every other field is mutable
 * and starts null or false.
 */
package com.melrono.model.user.activation.storage

import androidx.room.Entity
import androidx.room.PrimaryKey

import java.io.File

import org.joda.time.LocalDate

@Entity(tableName = "ActivationData")
data class ActivationData(
    @PrimaryKey
    val id: Long = 1,
    var iccid: String? = null,
    var puk: String? = null,
    var passportPhoto: File? = null,
    var documentCode: String? = null,
    var documentNumber: String? = null,
    var name: String? = null,
    var surname: String? = null,
    var nationality: String? = null,
    var birthday: LocalDate? = null,
    var expiryDate: LocalDate? = null,
    var gender: Gender? = null,
    var country: String? = null,
    var city: String? = null,
    var street: String? = null,
    var house: String? = null,
    var apartment: String? = null,
    var postcode: String? = null,
    var isDataConfirmed: Boolean = false
) {

    /**
     * Uses data-class equality with a default instance, so any set field, a different id, or
     * isDataConfirmed being true makes this false.
     */
    val isEmpty get() = this == ActivationData()

}
