/*
 * Referrer link kinds keyed by integer code; an unmatched code, such as 0, maps to INVITE.
 */
package com.melrono.model.promo.storage

enum class ReferrerLinkType(private val value: Int) {
    INVITE(1), BLOGGER_OR_MEDIA(2);

    companion object {
        internal fun fromValue(value: Int) = values().firstOrNull { it.value == value } ?: INVITE
    }
}
