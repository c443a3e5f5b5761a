/*
 * Room type converter that stores RentedNumberStatus as its constant name and reads it back.
 */
package com.melrono.model.phonerent.storage

import androidx.room.TypeConverter

class RentedNumberStatusConvertor {
    @TypeConverter
    fun toType(dbValue: String?): RentedNumberStatus? {
        return if (dbValue == null) {
            // valueOf is case-sensitive and throws IllegalArgumentException on a stored text that
            // names no constant.
            null
        } else RentedNumberStatus.valueOf(dbValue)
    }

    @TypeConverter
    fun toString(type: RentedNumberStatus?): String? {
        return type?.toString()
    }
}
