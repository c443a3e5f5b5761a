/*
 * Turns a two-letter country code into a flag emoji, a country name in the app's selected locale,
 * or a country name in the country's own language.
 */
package com.melrono.utils.country

import com.melrono.utils.LocaleUtils
import java.util.Locale

fun countryFlagEmoji(countryCode: String): String {
    if (countryCode.length != 2) {
        throw Exception("Country code must be 2 symbols long: $countryCode")
    }

    // Regional indicator symbol letter A
    val base = 127462
    // Each letter is offset from A onto the regional indicators; for example, C gives 67 - 65 +
    // 127462 = 127464.
    val firstHalf = Character.codePointAt(countryCode.uppercase(Locale.US), 0) - 65 + base
    val secondHalf = Character.codePointAt(countryCode.uppercase(Locale.US), 1) - 65 + base
    return String(Character.toChars(firstHalf)) + String(Character.toChars(secondHalf))
}

fun countryLocalizedName(countryCode: String): String {
    val locale = Locale("", countryCode)
    return locale.getDisplayName(LocaleUtils.getSelectedLocaleOrDefault())
}

fun countryNativeName(countryCode: String): String {
    val country = countryCode.uppercase(Locale.US)
    // The first available locale for that country with a non-empty language wins; if none exists,
    // the name falls back to a language-less locale.
    val locale = Locale.getAvailableLocales().firstOrNull { it.country == country && it.language.isNotEmpty() }
        ?: Locale("", country)
    return locale.getDisplayCountry(locale)
}
