/*
 * Records a coordinate pair, its country code, an id and a local date-time.
 */
package com.melrono.model.rates.storage

import org.joda.time.LocalDateTime

data class SavedGeocodingResult(
    val id: Long,
    val date: LocalDateTime,
    val latitude: Double,
    val longitude: Double,
    val countryCode: String
)
