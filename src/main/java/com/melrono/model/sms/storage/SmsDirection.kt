/*
 * Defines the two SMS directions and a case-insensitive lookup from text that throws its own
 * exception when no name matches.
 */
package com.melrono.model.sms.storage

enum class SmsDirection {
    INCOMING,
    OUTGOING;

    companion object {
        @Throws(UnknownSmsDirectionException::class)
        fun fromString(value: String): SmsDirection {
            // Names are compared ignoring case, so "incoming" yields INCOMING.
            return SmsDirection.values().find { it.toString().equals(value, true) }
                    ?: throw UnknownSmsDirectionException(value)
        }
    }

    class UnknownSmsDirectionException(value: String) : Exception("Unknown sms direction: $value")
}
