/*
 * The restore-SIM section shows only when isNeedShow is positive; a value of zero or an absent
 * field keeps it hidden.
 */
package com.melrono.model.abtesting.storage

import com.google.gson.annotations.SerializedName

/**
 * Set of parameters for restoring sim
 */
class RestoreSimParameters(

    @SerializedName("isNeedShow")
    private val mNeedsShow: Int = 0

) : AbTestParameters() {

    fun canBeDisplayed(): Boolean {
        return mNeedsShow > 0
    }
}
