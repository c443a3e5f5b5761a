/*
 * Room row for one country that offers rented numbers, keyed by countryCode, so under the DAO's
 * REPLACE insert a second row with the same code overwrites the first.
 */
package com.melrono.model.phonerent.storage

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.melrono.model.phonerent.api.RentedNumberCountryDto

@Entity(primaryKeys = ["countryCode"])
data class RentedNumberCountry(
    @ColumnInfo(name = "id") val id: Int,
    @ColumnInfo(name = "countryCode") val countryCode: String
) {
    companion object {
        /**
         * Throws NullPointerException if the DTO lacks id or country code.
         */
        fun fromDto(dto: RentedNumberCountryDto): RentedNumberCountry {
            return RentedNumberCountry(
                dto.id!!,
                dto.countryCode!!
            )
        }
    }
}
