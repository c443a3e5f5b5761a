/*
 * Room converters between PassportState and its text, with null mapping to null in both
 * directions.
 */
package com.melrono.model.user.profile.storage;

import androidx.room.TypeConverter;

public class PassportStateTypeConvertor {
    @TypeConverter
    public static PassportState toType(final String value) {
        if (value == null) {
            return null;
        }
        // valueOf throws IllegalArgumentException when the text matches no constant name.
        return PassportState.valueOf(value);
    }

    @TypeConverter
    public static String toString(final PassportState value) {
        if (value == null) {
            return null;
        }
        return value.toString();
    }
}
