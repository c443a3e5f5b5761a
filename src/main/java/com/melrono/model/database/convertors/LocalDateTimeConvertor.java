/*
 * Room type converters that store a Joda LocalDateTime as epoch milliseconds, with Long.MIN_VALUE
 * marking null.
 */
package com.melrono.model.database.convertors;

import androidx.room.TypeConverter;

import org.joda.time.LocalDateTime;

@SuppressWarnings("unused")
public class LocalDateTimeConvertor
{

    @TypeConverter
    public static LocalDateTime toLocalDateTime(long instant)
    {
        // The marker is Long.MIN_VALUE rather than 0, so the epoch instant itself can still be
        // stored and read back.
        if (instant == Long.MIN_VALUE)
        {
            return null;
        }

        return new LocalDateTime(instant);
    }


    @TypeConverter
    public static long toInstant(LocalDateTime date)
    {
        if (date == null)
        {
            return Long.MIN_VALUE;
        }

        return date.toDate().getTime();
    }

}
