/*
 * Parameters for the refill test, read from "minPay". A negative value is clamped to zero, so -5
 * becomes Money.fromWholeUnits(0), while 300 stays 300.
 */
package com.melrono.model.abtesting.storage

import com.melrono.model.payment.Money
import com.google.gson.annotations.SerializedName

/**
 * Set of parameters for "refill-before-activation" ab test
 */
class RefillBeforeActivationParameters(

    @SerializedName("minPay")
    private val mMinPay: Int

) : AbTestParameters() {

    val minPay: Money
        get() = if (mMinPay < 0) {
            Money.fromWholeUnits(0)
        } else {
            Money.fromWholeUnits(mMinPay)
        }
}
