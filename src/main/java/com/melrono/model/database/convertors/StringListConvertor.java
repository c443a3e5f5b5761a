/*
 * Room converts a list of strings to and from the text of a JSON array, keeping element order.
 * null maps to null in both directions.
 */
package com.melrono.model.database.convertors;

import androidx.room.TypeConverter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Room reaches these methods through its generated code, so they have no direct callers.
 */
@SuppressWarnings("unused")
public class StringListConvertor
{

    /**
     * The column holds a JSON array of strings; order is kept.
     */
    @TypeConverter
    public static List<String> toStringList(String databaseValue)
    {
        if (databaseValue == null)
        {
            return null;
        }

        try
        {
            // Example: the text ["a","b"] gives a two-element list, "a" then "b". Text that is not
            // a JSON array throws here.
            JSONArray jsonArray = new JSONArray(databaseValue);
            List<String> list = new ArrayList<>(jsonArray.length());
            for (int i = 0; i < jsonArray.length(); i++)
            {
                list.add(jsonArray.getString(i));
            }

            return list;
        }
        catch (JSONException e)
        {
            // Unparsable stored text surfaces as an unchecked exception from the query reading the
            // column.
            throw new RuntimeException("Failed to deserialize string list", e);
        }
    }


    @TypeConverter
    public static String toString(List<String> list)
    {
        if (list == null)
        {
            return null;
        }

        return new JSONArray(list).toString();
    }

}
