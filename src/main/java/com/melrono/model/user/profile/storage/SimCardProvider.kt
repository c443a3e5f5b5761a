package com.melrono.model.user.profile.storage

import android.text.TextUtils

/**
 * Each provider says whether its MSISDN is a valid phone number and how many kilobytes make a
 * megabyte, either 1000 or 1024.
 */
enum class SimCardProvider(val isMsisdnValidPhoneNumber: Boolean, val kilobytesInMegabyte: Int) {
    
    // NAKA
    NAKA(true, 1000),

    // NAKA with own billing (same as [NAKA])
    NAKA_WITH_BILLING(true, 1000),

    // NAKA without own billing
    NAKA_WITHOUT_BILLING(true, 1024),

    // MTXC without own billing
    MTXC_WITHOUT_BILLING(
        false,
        1024
    ),

    // Roamability with own billing
    ROAMABILITY_WITH_BILLING(true, 1024),

    // Internal
    INTERNAL(false, 1024),

    // Internal Roamability
    INTERNAL_ROAMABILITY(false, 1024);

    companion object {

        /**
         * Default provider
         */
        val DEFAULT = NAKA

        /**
         * Parse SIM card provider from string, case-insensitive; empty or unknown values give [DEFAULT]
         */
        fun fromString(value: String): SimCardProvider {
            if (TextUtils.isEmpty(value)) {
                return DEFAULT
            }
            SimCardProvider.values()
                .forEach {
                    // Matches the enum constant name, ignoring case, so "naka_with_billing" gives
                    // NAKA_WITH_BILLING.
                    if (it.toString().equals(value, true)) {
                        return it
                    }
                }
            return DEFAULT
        }
    }
}
