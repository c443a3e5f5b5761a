/*
 * Custom Gson deserializer for payment-history items. It drops nested-object keys whose value is a
 * JSON primitive and maps the remaining object with a plain Gson instance.
 */
package com.melrono.model.payment.history.api;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class PaymentHistoryItemDtoDeserializer implements JsonDeserializer<PaymentHistoryItemDto> {

    private Gson mDefaultGson = new Gson();

    @Override
    public PaymentHistoryItemDto deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();

        // Gson would fail to map a string or number under one of these keys onto its DTO type.
        // Removing the key leaves that field null instead.
        final String[] objectPropertiesToRemove = new String[] {"callData", "rechargeData", "packageData", "drimclubData", "vpnData", "didData"};

        for (String objectPropertyName : objectPropertiesToRemove) {
            JsonElement property = jsonObject.get(objectPropertyName);
            // An explicit JSON null is not a primitive, so it is kept, and Gson maps it to null
            // anyway. The input object is modified in place.
            if (property != null && property.isJsonPrimitive()) {
                jsonObject.remove(objectPropertyName);
            }
        }

        // A separate Gson is used rather than the context, because the context would route this
        // type back through this deserializer.
        return mDefaultGson.fromJson(jsonObject, PaymentHistoryItemDto.class);
    }
}
