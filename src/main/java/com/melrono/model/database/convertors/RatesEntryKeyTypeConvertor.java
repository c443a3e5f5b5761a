/*
 * Room type converters for RatesEntry.Key: the column holds the value's toString() text, which is
 * read back through valueOf, and null passes through unchanged both ways.
 */
package com.melrono.model.database.convertors;

import androidx.room.TypeConverter;

import com.melrono.model.rates.storage.RatesEntry;

@SuppressWarnings("unused")
public class RatesEntryKeyTypeConvertor
{

    @TypeConverter
    public static RatesEntry.Key toType(String type)
    {
        if (type == null)
        {
            return null;
        }

        // Text that matches no constant makes valueOf throw.
        return RatesEntry.Key.valueOf(type);
    }


    @TypeConverter
    public static String toString(RatesEntry.Key type)
    {
        if (type == null)
        {
            return null;
        }

        return type.toString();
    }


}
