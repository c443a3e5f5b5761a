/*
 * Identifies an SMS sender either by free text or by a PhoneNumber, and the secondary constructors
 * set only one of the two.
 */
package com.melrono.model.sms.storage

import com.melrono.model.entities.PhoneNumber
import java.io.Serializable

data class SmsSenderId(
    private val textId: String?,
    private val phoneNumberId: PhoneNumber?
) : Serializable {

    /**
     * Input that isPhoneNumber accepts becomes a PhoneNumber, and any other input is kept as text.
     */
    constructor(id: String) : this(
        if (PhoneNumber.isPhoneNumber(id)) null else id,
        if (PhoneNumber.isPhoneNumber(id)) PhoneNumber(id, true) else null
    )

    constructor(phoneNumber: PhoneNumber) : this(null, phoneNumber)

    /**
     * Each accessor returns the text id when it is present, and otherwise the phone number's form.
     */
    val rawNumber get() = textId ?: phoneNumberId!!.rawNumber
    val strippedNumber get() = textId ?: phoneNumberId!!.strippedNumber
    /**
     * Uses the raw number when there is no decorated form.
     */
    val decoratedNumber get() = textId ?: phoneNumberId!!.decoratedNumber ?: phoneNumberId!!.rawNumber
    override fun toString() = textId ?: phoneNumberId?.rawNumber!!
}
