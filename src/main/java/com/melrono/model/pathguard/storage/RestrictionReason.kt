/*
 * Holds a restriction reason's translations keyed by language code and rejects an empty map. The
 * reason is chosen in order: the selected locale's language, then English, then a randomly chosen
 * translation.
 */
package com.melrono.model.pathguard.storage

import com.melrono.utils.LocaleUtils

class RestrictionReason(val reasonsByLanguage: Map<String, String>) {
    init {
        if (reasonsByLanguage.size == 0) {
            throw RuntimeException("Restriction reason must have at least 1 localization")
        }
    }

    val reason: String?
        get() {
            if (reasonsByLanguage.containsKey(LocaleUtils.getSelectedLocaleOrDefault().language)) {
                return reasonsByLanguage[LocaleUtils.getSelectedLocaleOrDefault().language]
            }
            if (reasonsByLanguage.containsKey("en")) {
                return reasonsByLanguage["en"]
            }
            return reasonsByLanguage[reasonsByLanguage.keys.random()]
        }
}
