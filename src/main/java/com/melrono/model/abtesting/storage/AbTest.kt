package com.melrono.model.abtesting.storage

import com.google.gson.GsonBuilder

/**
 * Single AB test
 */
class AbTest(

    val type: AbTestType,

    val parametersString: String
) {

    /**
     * Returns set of parameters for this AB test
     */
    fun <T : AbTestParameters> getParameters(parametersClass: Class<T>): T {
        // Parsed from the stored raw JSON on every call; the result is not cached.
        val gson = GsonBuilder().create()
        return gson.fromJson(parametersString, parametersClass)
    }
}
