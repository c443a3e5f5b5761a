/*
 * Lists the SMS status values and provides a case-insensitive name lookup that throws
 * UnknownSmsStatusException when nothing matches.
 */
package com.melrono.model.sms.storage

enum class SmsStatus {
    HOLD,
    PROCESS,
    SUCCESS,
    FAIL,
    UNREAD,
    READ;

    companion object {
        @Throws(UnknownSmsStatusException::class)
        fun fromString(value: String): SmsStatus {
            // Names are compared ignoring case, so "read" yields READ.
            return SmsStatus.values().find { it.toString().equals(value, true) }
                ?: throw UnknownSmsStatusException(value)
        }
    }

    class UnknownSmsStatusException(value: String) : Exception("Unknown sms status: $value")
}
