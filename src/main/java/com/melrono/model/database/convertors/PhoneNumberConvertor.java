/*
 * Room type converters that store a PhoneNumber as its raw number text and rebuild it with the
 * PhoneNumber constructor, with null mapping to null in both directions.
 */
package com.melrono.model.database.convertors;

import androidx.room.TypeConverter;

import com.melrono.model.entities.PhoneNumber;

@SuppressWarnings("unused")
public class PhoneNumberConvertor
{

    @TypeConverter
    public static PhoneNumber toPhoneNumber(String number)
    {
        if (number == null)
        {
            return null;
        }

        return new PhoneNumber(number);
    }


    @TypeConverter
    public static String toString(PhoneNumber number)
    {
        if (number == null)
        {
            return null;
        }

        return number.getRawNumber();
    }

}
