/*
 * Room entity for a number the user rents, keyed by its phone number and exposed as an
 * IOwnedPhoneNumber. The embedded PhoneNumber fields are stored as columns prefixed with
 * phoneNumber_, which is why the DAO filters on phoneNumber_number. Plans and dates may be null;
 * country code and status are always set.
 */
package com.melrono.model.phonerent.storage

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import com.melrono.model.entities.PhoneNumber
import com.melrono.model.phonepreferences.IOwnedPhoneNumber
import com.melrono.model.phonerent.api.RentedNumberDto
import com.melrono.utils.DateFormatUtils
import org.joda.time.LocalDateTime

@Entity(primaryKeys = ["phoneNumber"])
data class RentedNumber(
    @Embedded(prefix = "phoneNumber_") override val phoneNumber: PhoneNumber,
    @ColumnInfo(name = "currentPlan") val currentPlan: RentedNumberSubscriptionPlan?,
    @ColumnInfo(name = "nextPlan") val nextPlan: RentedNumberSubscriptionPlan?,
    @ColumnInfo(name = "dateStarts") val dateStarts: LocalDateTime?,
    @ColumnInfo(name = "dateExpires") val dateExpires: LocalDateTime?,
    @ColumnInfo(name = "nextCharge") val nextCharge: LocalDateTime?,
    @ColumnInfo(name = "countryCode") val countryCode: String,
    @ColumnInfo(name = "status") val status: RentedNumberStatus) : IOwnedPhoneNumber {
    @Ignore
    override val type: IOwnedPhoneNumber.Type = IOwnedPhoneNumber.Type.RENTED

    companion object {
        /**
         * Absent plans and dates stay null. A missing phone number, country, country code or
         * status, or a status text other than ACTIVE or EXPIRED in any letter case, throws
         * NullPointerException.
         */
        fun fromDto(dto: RentedNumberDto): RentedNumber {
            return RentedNumber(PhoneNumber(dto.phoneNumber!!, true),
                dto.currentPlan?.let { RentedNumberSubscriptionPlan.fromDto(it) },
                dto.nextPlan?.let { RentedNumberSubscriptionPlan.fromDto(it) },
                dto.dateStarts?.let { DateFormatUtils.parseNewServerDate(it) },
                dto.dateExpires?.let { DateFormatUtils.parseNewServerDate(it) },
                dto.nextCharge?.let { DateFormatUtils.parseNewServerDate(it) },
                dto.country?.countryCode!!,
                RentedNumberStatus.fromValue(dto.status!!)!!
            )
        }
    }
}
