/*
 * Storage contract for autorefill settings: read one record or null, save it and get back a Long,
 * or delete.
 */
package com.melrono.model.payment.autorefill.storage

interface AutorefillDao {

    fun getAutorefillSettings(): AutorefillSettings?

    fun saveAutorefillSettings(settings: AutorefillSettings): Long

    fun deleteAutorefillSettings()
}
