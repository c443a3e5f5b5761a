/*
 * Turns server period data into a joda Period from either an object with "type" and "multiplier"
 * fields or a compact string such as "P3D". Both forms fill the same type and multiplier
 * variables. One switch then maps a unit word or letter to the matching Period factory, so each
 * unit accepts both spellings.
 */
package com.melrono.model.network.deserializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.joda.time.Period;

/**
 * Custom Period Json deserializer that parses the old server string format to a period,
 * as well as the object format with a type and a multiplier.
 */
public class PeriodDeserializer implements JsonDeserializer<Period> {
    @Override
    public Period deserialize(final JsonElement json, final Type typeOfT,
                              final JsonDeserializationContext context)
            throws JsonParseException {

        String type = null;
        int multiplier = 0;

        if (json.isJsonObject()) {
            type = json.getAsJsonObject().get("type").getAsString();
            multiplier = json.getAsJsonObject().get("multiplier").getAsInt();
        } else if (json.isJsonPrimitive()) {
            // old string format; PT?(\d+)(\w)
            String str = json.getAsString();
            // The whole string must match. "P3D" gives 3 and "D", and "PT12H" gives 12 and "H".
            // The optional T is consumed with no effect, and a trailing extra character, as in
            // "P3DX", fails the match.
            Pattern pattern = Pattern.compile("PT?(\\d+)(\\w)");
            Matcher matcher = pattern.matcher(str);

            if (matcher.matches()) {
                // A run of digits too large for an int makes parseInt throw NumberFormatException.
                multiplier = Integer.parseInt(matcher.group(1));
                type = matcher.group(2);
            }
        }

        if(type == null)
            throw new JsonParseException("Period type cannot be null");

        // Zero is rejected in both forms; a negative multiplier from the object form gets through.
        if(multiplier == 0)
            throw new JsonParseException("Multiplier cannot be zero");

        // Letters are case sensitive: "M" means months while "m" means minutes.
        switch (type) {
            case "M":
            case "months":
                return Period.months(multiplier);
            case "D":
            case "days":
                return Period.days(multiplier);
            case "H":
            case "hours":
                return Period.hours(multiplier);
            case "W":
            case "weeks":
                return Period.weeks(multiplier);
            case "Y":
            case "years":
                return Period.years(multiplier);
            case "m":
            case "minutes":
                return Period.minutes(multiplier);
            case "S":
            case "seconds":
                return Period.seconds(multiplier);
        }

        throw new JsonParseException("Unknown period type: " + type);
    }
}
