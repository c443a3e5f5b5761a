/*
 * Room type converters for ServiceBadge: the column holds the value's toString() text, which is
 * read back through valueOf, and null maps to null in both directions.
 */
package com.melrono.model.database.convertors;

import androidx.room.TypeConverter;

import com.melrono.model.drimclub.catalog.storage.ServiceBadge;

@SuppressWarnings("unused")
public class ServiceBadgeTypeConvertor
{

    @TypeConverter
    public static ServiceBadge toType(String type)
    {
        if (type == null)
        {
            return null;
        }

        // Text that matches no constant makes valueOf throw.
        return ServiceBadge.valueOf(type);
    }


    @TypeConverter
    public static String toString(ServiceBadge type)
    {
        if (type == null)
        {
            return null;
        }

        return type.toString();
    }


}
