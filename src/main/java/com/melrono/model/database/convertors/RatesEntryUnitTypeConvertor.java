/*
 * Room type converters for RatesEntry.Unit: the column holds the value's toString() text, which is
 * read back through valueOf, and null passes through unchanged both ways.
 */
package com.melrono.model.database.convertors;

import androidx.room.TypeConverter;

import com.melrono.model.rates.storage.RatesEntry;

@SuppressWarnings("unused")
public class RatesEntryUnitTypeConvertor
{

    @TypeConverter
    public static RatesEntry.Unit toType(String unit)
    {
        if (unit == null)
        {
            return null;
        }

        // Text that matches no constant makes valueOf throw.
        return RatesEntry.Unit.valueOf(unit);
    }


    @TypeConverter
    public static String toString(RatesEntry.Unit unit)
    {
        if (unit == null)
        {
            return null;
        }

        return unit.toString();
    }


}
