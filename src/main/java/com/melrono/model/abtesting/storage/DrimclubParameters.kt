package com.melrono.model.abtesting.storage

import com.google.gson.annotations.SerializedName

/**
 * Set of parameters for drimclub ab test
 */
class DrimclubParameters(

    @SerializedName("isNeedShow")
    private val needsShow: Int

) : AbTestParameters() {

    /**
     * Zero, a negative value or a missing field all mean hidden.
     */
    fun canBeDisplayed(): Boolean {
        return needsShow > 0
    }
}
