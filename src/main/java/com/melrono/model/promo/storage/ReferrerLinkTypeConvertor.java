/*
 * Room converters that store ReferrerLinkType by constant name and convert it back. Null maps to
 * null in both directions, and an unknown name makes valueOf throw.
 */
package com.melrono.model.promo.storage;

import androidx.room.TypeConverter;

public class ReferrerLinkTypeConvertor {

    @TypeConverter
    public static ReferrerLinkType toReferrerLinkType(String type) {
        return type == null ? null : ReferrerLinkType.valueOf(type);
    }

    @TypeConverter
    public static String toString(ReferrerLinkType type) {
        return type == null ? null : type.toString();
    }
}
