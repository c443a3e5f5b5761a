/*
 * A Room converter that stores SmsSenderId as its toString text and rebuilds it on reading through
 * the String constructor.
 */
package com.melrono.model.sms.storage

import androidx.room.TypeConverter

class SmsSenderIdConvertor {

    @TypeConverter
    fun toType(value: String?): SmsSenderId? =
        value?.let { SmsSenderId(value) }

    @TypeConverter
    fun toString(senderId: SmsSenderId?): String? =
        senderId?.toString()
}
