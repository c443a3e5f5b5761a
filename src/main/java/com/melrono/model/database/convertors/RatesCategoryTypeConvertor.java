/*
 * Room type converters for RatesCategory: the column holds the value's toString() text, which is
 * read back through valueOf, and null passes through unchanged both ways.
 */
package com.melrono.model.database.convertors;

import androidx.room.TypeConverter;

import com.melrono.model.rates.storage.RatesCategory;

@SuppressWarnings("unused")
public class RatesCategoryTypeConvertor
{

    @TypeConverter
    public static RatesCategory toType(String type)
    {
        if (type == null)
        {
            return null;
        }

        // Text that matches no constant makes valueOf throw.
        return RatesCategory.valueOf(type);
    }


    @TypeConverter
    public static String toString(RatesCategory type)
    {
        if (type == null)
        {
            return null;
        }

        return type.toString();
    }


}
