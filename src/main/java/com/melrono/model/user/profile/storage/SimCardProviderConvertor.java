/*
 * Room type converters that store a SimCardProvider as its toString text and turn stored text back
 * into the enum with valueOf.
 */
package com.melrono.model.user.profile.storage;

import androidx.room.TypeConverter;

public class SimCardProviderConvertor {

    @TypeConverter
    public static SimCardProvider toSimCardProvider(String simCardProvider) {
        return SimCardProvider.valueOf(simCardProvider);
    }

    @TypeConverter
    public static String toString(SimCardProvider simCardProvider) {
        return simCardProvider.toString();
    }
}
