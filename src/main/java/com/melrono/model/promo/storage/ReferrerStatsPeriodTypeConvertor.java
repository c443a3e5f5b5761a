/*
 * Room converters that store ReferrerStatsPeriod by constant name and convert it back. Null maps
 * to null in both directions, and valueOf throws on a name that matches no constant.
 */
package com.melrono.model.promo.storage;

import androidx.room.TypeConverter;

public class ReferrerStatsPeriodTypeConvertor {

    @TypeConverter
    public static ReferrerStatsPeriod toReferrerLinkType(String type) {
        return type == null ? null : ReferrerStatsPeriod.valueOf(type);
    }

    @TypeConverter
    public static String toString(ReferrerStatsPeriod type) {
        return type == null ? null : type.toString();
    }
}
