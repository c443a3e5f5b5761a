/*
 * Rental status of a number, parsed from server text by its constant name.
 */
package com.melrono.model.phonerent.storage

enum class RentedNumberStatus {
    ACTIVE, EXPIRED;

    companion object {
        /**
         * The match ignores case, so "active" gives ACTIVE; unknown text gives null.
         */
        fun fromValue(string: String): RentedNumberStatus? {
            for (status in values()) {
                if (status.name.equals(string, true)) {
                    return status
                }
            }

            return null
        }
    }
}
