/*
 * Gson adapter that turns a rates JSON object into a RatesEntriesListDto with one RatesEntryDto
 * per key, in the object's iteration order. Each key names a rate, and its object value holds
 * value, unit and an optional type.
 */
package com.melrono.model.rates.api;

import com.melrono.model.payment.Money;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RatesEntriesListDtoDeserializer implements JsonDeserializer<RatesEntriesListDto> {
    @Override
    public RatesEntriesListDto deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        List<RatesEntryDto> entries = new ArrayList<>();
        // The server sends an array when there are no rates, so an array always yields an empty
        // list rather than an error.
        if (json.isJsonArray()) {
            // no entries
            return new RatesEntriesListDto(entries);
        }
        for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) {
            // Entries whose value is not a JSON object are skipped without logging.
            if (entry.getValue().isJsonObject()) {
                JsonObject value = entry.getValue().getAsJsonObject();
                // A missing "value" or "unit" makes get return null, and the following call
                // throws; that aborts the whole parse, not just this entry. A "type" that is
                // absent or JSON null becomes a null type.
                RatesEntryDto entryDto = new RatesEntryDto(
                        entry.getKey(),
                        Money.fromString(value.get("value").getAsString()),
                        value.get("unit").getAsString(),
                        value.has("type") && !value.get("type").isJsonNull() ? value.get("type").getAsString() : null
                );
                entries.add(entryDto);
            }
        }

        return new RatesEntriesListDto(entries);
    }
}
