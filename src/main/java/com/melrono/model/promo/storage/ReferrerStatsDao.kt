/*
 * Reads, saves or deletes the stored list of per-period referrer statistics.
 */
package com.melrono.model.promo.storage

interface ReferrerStatsDao {

    fun getReferrerStats(): List<ReferrerStats>

    fun saveReferrerStats(stats: List<ReferrerStats>)

    fun deleteReferrerStats()
}
