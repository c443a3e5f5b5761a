/*
 * Room type converters that store a Joda LocalDate as epoch milliseconds, with 0 marking null.
 */
package com.melrono.model.database.convertors;

import androidx.room.TypeConverter;

import org.joda.time.LocalDate;

@SuppressWarnings("unused")
public class LocalDateConvertor
{

    @TypeConverter
    public static LocalDate toLocalDateTime(long instant)
    {
        // A stored 0 always reads back as null, whatever date produced it.
        if (instant == 0)
        {
            return null;
        }

        return new LocalDate(instant);
    }


    @TypeConverter
    public static long toInstant(LocalDate date)
    {
        if (date == null)
        {
            return 0;
        }

        return date.toDate().getTime();
    }

}
