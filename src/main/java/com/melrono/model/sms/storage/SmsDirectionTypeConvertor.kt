/*
 * Lets Room store SmsDirection as its constant name and read it back, with null passing through
 * unchanged both ways.
 */
package com.melrono.model.sms.storage

import androidx.room.TypeConverter

class SmsDirectionTypeConvertor {

    @TypeConverter
    fun toType(value: String?): SmsDirection? =
        value?.let { SmsDirection.valueOf(value) }

    @TypeConverter
    fun toString(type: SmsDirection?): String? =
        type?.toString()
}
