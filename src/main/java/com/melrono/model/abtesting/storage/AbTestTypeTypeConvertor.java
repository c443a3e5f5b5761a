/*
 * Room converters that store AbTestType as its enum name and read it back, passing null through
 * unchanged in both directions.
 */
package com.melrono.model.abtesting.storage;

import androidx.annotation.Nullable;
import androidx.room.TypeConverter;

public class AbTestTypeTypeConvertor {
    @Nullable
    @TypeConverter
    public static AbTestType toType(String value) {
        // valueOf throws IllegalArgumentException when the stored text matches no AbTestType
        // constant.
        return value == null ? null : AbTestType.valueOf(value);
    }

    @Nullable
    @TypeConverter
    public static String toString(AbTestType value) {
        return value == null ? null : value.toString();
    }
}
