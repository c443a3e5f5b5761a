/*
 * Each constant pairs the server's JSON key with the class used to parse that test's value.
 * fromKey does the reverse lookup from key to constant.
 */
package com.melrono.model.abtesting.storage

import android.text.TextUtils

/**
 * Type of AB test
 */
enum class AbTestType(
    private val key: String,
    val parametersClass: Class<out AbTestParameters>
) {

    REFILL_BEFORE_ACTIVATION("replenishmentAfterActivation", RefillBeforeActivationParameters::class.java),

    OFFER_INSURANCE("showInsuranceSection", OfferInsuranceParameters::class.java),

    DRIMCLUB("showDrimclubSection", DrimclubParameters::class.java),

    RESTORE_SIM("showRestoreSimSection", RestoreSimParameters::class.java);

    companion object {
        /**
         * This is a linear, exact, case-sensitive match, so "showDrimclubSection" gives DRIMCLUB
         * and any unlisted key gives null.
         */
        fun fromKey(key: String): AbTestType? {
            for (type in values()) {
                if (TextUtils.equals(type.key, key)) {
                    return type
                }
            }
            return null
        }
    }
}
