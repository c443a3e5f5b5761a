/*
 * Passport state and expiry; either is null when the server value is missing or unmatched.
 */
package com.melrono.model.user.profile.storage

import org.joda.time.LocalDate

data class CurrentPassport(
    val state: PassportState?,
    val expiryDate: LocalDate?
)
