/*
 * A Room converter that persists SmsStatus by its exact constant name via valueOf, and maps null
 * to null.
 */
package com.melrono.model.sms.storage

import androidx.room.TypeConverter

class SmsStatusTypeConvertor {

    @TypeConverter
    fun toType(value: String?): SmsStatus? =
        value?.let { SmsStatus.valueOf(value) }

    @TypeConverter
    fun toString(type: SmsStatus?): String? =
        type?.toString()
}
