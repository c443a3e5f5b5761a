/*
 * Persistence contract for one SIM card; getSimCard takes no key and may return null.
 */
package com.melrono.model.user.profile.storage

interface SimCardDao {
    fun saveSimCard(simCard: SimCard): Long

    fun getSimCard(): SimCard?

    fun deleteSimCard()
}
