/*
 * Room type converters that store a String-to-String map as one flat JSON object, where each entry
 * becomes one member, for example {"a":"1"}. Null passes through as null. Malformed JSON on read,
 * or a JSON failure on write, is rethrown as an unchecked RuntimeException.
 */
package com.melrono.model.database.convertors;

import androidx.room.TypeConverter;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unused")
public class StringMapConvertor
{

    @TypeConverter
    public static Map<String, String> toStringMap(String databaseValue)
    {
        if (databaseValue == null)
        {
            return null;
        }

        try
        {
            // A HashMap keeps no order, so iteration order may differ from the order in the stored
            // JSON.
            Map<String, String> map = new HashMap<>();
            JSONObject jsonObject = new JSONObject(databaseValue);
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext())
            {
                String key = keys.next();
                map.put(key, jsonObject.getString(key));
            }

            return map;
        }
        catch (JSONException e)
        {
            throw new RuntimeException("Failed to deserialize string map", e);
        }
    }


    @TypeConverter
    public static String toString(Map<String, String> map)
    {
        if (map == null)
        {
            return null;
        }

        try
        {
            JSONObject jsonObject = new JSONObject();

            for (Map.Entry<String, String> entry : map.entrySet())
            {
                // On Android's JSONObject, putting a null value removes the key, so that entry is
                // absent after a round trip.
                jsonObject.put(entry.getKey(), entry.getValue());
            }

            return jsonObject.toString();
        }
        catch (JSONException e)
        {
            throw new RuntimeException("Failed to serialize string map", e);
        }
    }

}
