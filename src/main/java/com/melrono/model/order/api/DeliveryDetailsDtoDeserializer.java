package com.melrono.model.order.api;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * The server sends an empty array or a primitive where it has no address or no schedule. Such
 * values are dropped so that the fields stay null instead of failing the whole response.
 */
public class DeliveryDetailsDtoDeserializer implements JsonDeserializer<DeliveryDetailsDto> {

    private Gson mDefaultGson = new Gson();

    @Override
    public DeliveryDetailsDto deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();

        removeIfNotObject(jsonObject, "address");

        JsonElement methods = jsonObject.get("delivery_methods");
        if (methods != null && methods.isJsonArray()) {
            for (JsonElement method : methods.getAsJsonArray()) {
                if (method.isJsonObject()) {
                    removeIfNotObject(method.getAsJsonObject(), "schedule");
                }
            }
        }

        return mDefaultGson.fromJson(jsonObject, DeliveryDetailsDto.class);
    }

    private static void removeIfNotObject(JsonObject jsonObject, String propertyName) {
        JsonElement property = jsonObject.get(propertyName);
        if (property != null && !property.isJsonObject()) {
            jsonObject.remove(propertyName);
        }
    }
}
