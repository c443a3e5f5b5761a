/*
 * Room converters between CustomerStatus and its text, with null mapping to null in both
 * directions.
 */
package com.melrono.model.user.profile.storage;

import androidx.room.TypeConverter;

public class CustomerStatusTypeConvertor {
    @TypeConverter
    public static CustomerStatus toType(String title) {
        if (title == null) {
            return null;
        }
        // valueOf is case-sensitive and throws IllegalArgumentException for unknown text such as
        // "active".
        return CustomerStatus.valueOf(title);
    }

    @TypeConverter
    public static String toString(CustomerStatus title) {
        if (title == null) {
            return null;
        }
        return title.toString();
    }
}
