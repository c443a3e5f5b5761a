/*
 * Turns the top-level JSON object of the trigger response into a list of (AbTestType, raw value
 * JSON) pairs. Each key is looked up with AbTestType.fromKey. Unknown keys are logged and dropped,
 * and input that is not an object gives an empty list.
 */
package com.melrono.model.abtesting.api

import androidx.core.util.Pair
import com.melrono.model.abtesting.storage.AbTestType
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import timber.log.Timber

/**
 * Custom deserializer for [AbTestsDto]
 */
class AbTestsDtoDeserializer : JsonDeserializer<AbTestsDto> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): AbTestsDto {
        if (!json.isJsonObject) {
            return AbTestsDto(
                tests = emptyList()
            )
        }

        val jsonObject = json.asJsonObject

        val tests = mutableListOf<Pair<AbTestType, String>>()

        for (test in jsonObject.entrySet()) {
            val key = test.key
            val value = test.value
            val type = AbTestType.fromKey(key)
            if (type == null) {
                Timber.w("Unknown ab test: $key")
            } else {
                // toString keeps the value as JSON text, for example {"isNeedShow":1}, and
                // AbTest.getParameters parses it later.
                tests.add(Pair(type, value.toString()))
            }
        }

        return AbTestsDto(
            tests
        )
    }
}
