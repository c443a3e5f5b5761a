/*
 * Room type converters for SmsDirection that store its toString() text and read it back through
 * valueOf; neither method checks for null, so a null on either side throws.
 */
package com.melrono.model.database.convertors;

import androidx.room.TypeConverter;

import com.melrono.model.sms.storage.SmsDirection;

@SuppressWarnings("unused")
public class SmsDirectionConvertor
{

    @TypeConverter
    public static SmsDirection toSmsDirection(String direction)
    {
        return SmsDirection.valueOf(direction);
    }


    @TypeConverter
    public static String toString(SmsDirection smsDirection)
    {
        return smsDirection.toString();
    }

}
