/*
 * Turns a server JSON object keyed by step name into an ActivationErrorListDto, one
 * ActivationErrorDto per entry.
 */
package com.melrono.model.user.activation.status.api

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class ActivationErrorDtoDeserializer : JsonDeserializer<ActivationErrorListDto> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): ActivationErrorListDto {
        // Example: {"sim": {"field": "iccid", "message": "Invalid"}} yields step "sim", field
        // "iccid", message "Invalid"; an absent "field" becomes null.
        return ActivationErrorListDto(
            json.asJsonObject?.takeIf { it.isJsonObject }?.entrySet().orEmpty()
                .mapNotNull { entry ->
                    val fieldObj = entry.value.asJsonObject
                    if (fieldObj == null || !fieldObj.isJsonObject) return@mapNotNull null
                    // Keys stay raw strings here; ActivationError maps them to enums.
                    ActivationErrorDto(
                        step = entry.key,
                        field = fieldObj["field"]?.asString,
                        message = fieldObj["message"].asString
                    )
                }
        )
    }

}
