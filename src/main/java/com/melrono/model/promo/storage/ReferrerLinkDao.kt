/*
 * Reads the stored referrer link (null if none), saves one returning a Long, or deletes it.
 */
package com.melrono.model.promo.storage

interface ReferrerLinkDao {

    fun getReferrerLink(): ReferrerLink?

    fun saveReferrerLink(referrerLink: ReferrerLink): Long

    fun deleteReferrerLink()
}
