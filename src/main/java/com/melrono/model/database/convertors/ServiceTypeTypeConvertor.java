/*
 * Room type converters for ServiceType that store the value's toString() text and read it back
 * through valueOf, with null mapping to null in both directions.
 */
package com.melrono.model.database.convertors;

import androidx.room.TypeConverter;

import com.melrono.model.drimclub.catalog.storage.ServiceType;

@SuppressWarnings("unused")
public class ServiceTypeTypeConvertor
{

    @TypeConverter
    public static ServiceType toType(String type)
    {
        if (type == null)
        {
            return null;
        }

        // Any text that matches no constant reads back as ServiceType.UNKNOWN rather than
        // throwing.
        try
        {
            return ServiceType.valueOf(type);
        }
        catch (Exception e)
        {
            return ServiceType.UNKNOWN;
        }

    }


    @TypeConverter
    public static String toString(ServiceType type)
    {
        if (type == null)
        {
            return null;
        }

        return type.toString();
    }


}
