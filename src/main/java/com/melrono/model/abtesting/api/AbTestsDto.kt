package com.melrono.model.abtesting.api

import androidx.core.util.Pair
import com.melrono.model.abtesting.storage.AbTestType

/**
 * Special DTO for storing list of AB tests
 */
data class AbTestsDto(

    val tests: List<Pair<AbTestType, String>>
)
