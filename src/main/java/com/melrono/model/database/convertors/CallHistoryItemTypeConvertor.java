/*
 * Room type converters for CallHistoryItem.Type: the column holds the value's toString() text,
 * which is read back through valueOf, and null maps to null in both directions.
 */
package com.melrono.model.database.convertors;

import androidx.room.TypeConverter;

import com.melrono.model.callhistory.storage.CallHistoryItem;

@SuppressWarnings("unused")
public class CallHistoryItemTypeConvertor
{

    @TypeConverter
    public static CallHistoryItem.Type toType(String type)
    {
        if (type == null)
        {
            return null;
        }

        // Text that matches no constant makes valueOf throw.
        return CallHistoryItem.Type.valueOf(type);
    }


    @TypeConverter
    public static String toString(CallHistoryItem.Type type)
    {
        if (type == null)
        {
            return null;
        }

        return type.toString();
    }


}
