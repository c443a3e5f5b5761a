package com.melrono.model.abtesting.storage

/**
 * Abstract set of parameters for AB testing
 */
sealed class AbTestParameters
