/*
 * Stores Gender in Room as its enum name, such as FEMALE rather than its key F; null stays null.
 */
package com.melrono.model.user.activation.storage

import androidx.room.TypeConverter

class GenderTypeConvertor {

    @TypeConverter
    fun toType(value: String?) = if (value == null) null else Gender.valueOf(value)

    @TypeConverter
    fun toString(gender: Gender?) = gender?.toString()

}
