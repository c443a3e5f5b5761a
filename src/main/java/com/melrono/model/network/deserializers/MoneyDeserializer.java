/*
 * Builds Money by passing the JSON value, read with getAsLong, unchanged to Money's long
 * constructor. Gson also accepts a numeric string such as "1500" here.
 */
package com.melrono.model.network.deserializers;

import com.melrono.model.payment.Money;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class MoneyDeserializer implements JsonDeserializer<Money> {
    @Override
    public Money deserialize(final JsonElement json, final Type typeOfT,
                             final JsonDeserializationContext context)
            throws JsonParseException {
        return new Money(json.getAsLong());
    }
}
