package com.melrono.model.abtesting

import com.melrono.model.abtesting.storage.AbTestParameters
import com.melrono.model.abtesting.storage.AbTestType
import com.melrono.model.abtesting.storage.AbTestsListNetworkResource

/**
 * Provider for AB testing
 */
interface IAbTestingProvider {

    /**
     * Source of the stored tests. Until its data is loaded, tests read as inactive and parameters
     * as null.
     */
    val abTestsListNetworkResource: AbTestsListNetworkResource

    /**
     * Returns whether AB test is active or not
     * Active means that it is not completed yet
     */
    fun isAbTestActive(type: AbTestType): Boolean

    /**
     * Completes AB test
     */
    fun completeAdTest(type: AbTestType)

    /**
     * Returns parameters for specific AB test
     */
    fun <T : AbTestParameters> getTestParameters(type: AbTestType): T?
}
