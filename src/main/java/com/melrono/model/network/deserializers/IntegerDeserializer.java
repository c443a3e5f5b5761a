/*
 * Reads a JSON value as an Integer by checking the requested type. For Integer it reads the
 * element as an int, and for String it parses the text with Integer.parseInt. Any other type
 * throws NumberFormatException rather than JsonParseException.
 */
package com.melrono.model.network.deserializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class IntegerDeserializer implements JsonDeserializer<Integer> {
    @Override
    public Integer deserialize(final JsonElement json, final Type typeOfT,
                               final JsonDeserializationContext context)
            throws JsonParseException {
        if (typeOfT == Integer.class)
            return json.getAsInt();
        else if (typeOfT == String.class)
            return Integer.parseInt(json.getAsString());
        else {
            throw new NumberFormatException(json.toString() + " is not an integer");
        }
    }

}
