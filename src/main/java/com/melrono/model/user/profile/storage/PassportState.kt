/*
 * Passport states paired with the string keys stored in customer data. fromKey searches values()
 * in order and returns null for a null or unknown key instead of throwing.
 */
package com.melrono.model.user.profile.storage

enum class PassportState(val key: String) {

    PROCESSING("processing"),
    NEEDS_UPDATE("needs_update"),
    EXPIRING("expiring"),
    EXPIRED("expired"),
    REJECTED("rejected"),
    ACTIVE("active");

    companion object {
        @JvmStatic
        fun fromKey(key: String?): PassportState? {
            for (state in values()) {
                if (state.key == key) {
                    return state
                }
            }
            return null
        }
    }
}
