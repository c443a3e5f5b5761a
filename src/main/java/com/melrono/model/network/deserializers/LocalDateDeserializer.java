/*
 * Converts a joda LocalDate to and from a JSON string, reading with DateFormatUtils.parseShortDate
 * and writing with formatUtcDateShort. Because one class implements both directions, a single Gson
 * registration covers reading and writing.
 */
package com.melrono.model.network.deserializers;

import com.melrono.utils.DateFormatUtils;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import org.joda.time.LocalDate;

public class LocalDateDeserializer implements JsonDeserializer<LocalDate>, JsonSerializer<LocalDate> {
    @Override
    public LocalDate deserialize(final JsonElement json, final Type typeOfT,
                                 final JsonDeserializationContext context)
            throws JsonParseException {
        // The element must be a JSON primitive; Gson's getAsString throws when it is given an
        // object or an array.
        return DateFormatUtils.parseShortDate(json.getAsString());
    }

    @Override
    public JsonElement serialize(final LocalDate src, final Type typeOfSrc,
                                 final JsonSerializationContext context) {
        return new JsonPrimitive(DateFormatUtils.formatUtcDateShort(src));
    }
}
