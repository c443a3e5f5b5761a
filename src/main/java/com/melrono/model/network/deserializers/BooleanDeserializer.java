package com.melrono.model.network.deserializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Custom Boolean Json deserializer that is able to parse integers and string versions of booleans to
 * boolean equivalents when parsing Strings to booleans or integers to booleans.
 */
public class BooleanDeserializer implements JsonDeserializer<Boolean> {
    @Override
    public Boolean deserialize(final JsonElement json, final Type typeOfT,
                               final JsonDeserializationContext context)
            throws JsonParseException {
        // Dispatches on the JSON value type. Only the exact string "true" maps to true, so "TRUE"
        // gives false. Any non-zero integer is true, and any other type yields false.
        if (json.getAsJsonPrimitive().isBoolean())
            return json.getAsBoolean();
        if (json.getAsJsonPrimitive().isString())
            return json.getAsString().equals("true");
        if (json.getAsJsonPrimitive().isNumber())
            return json.getAsInt() != 0;

        return false;
    }
}
