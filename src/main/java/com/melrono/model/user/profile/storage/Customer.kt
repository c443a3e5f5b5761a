/*
 * Domain model of a customer, built either from explicit values or from a CustomerDto. The DTO
 * constructor normalizes server fields: empty phone and birthday strings become null, status text
 * becomes an enum constant, SIM cards are reduced to their MSISDNs, and the passport fields are
 * wrapped into a CurrentPassport.
 */
package com.melrono.model.user.profile.storage

import android.text.TextUtils
import com.melrono.model.base.BaseEntity
import com.melrono.model.entities.PhoneNumber
import com.melrono.model.user.profile.api.CustomerDto
import com.melrono.utils.DateFormatUtils
import org.joda.time.LocalDate
import java.util.Locale

class Customer : BaseEntity {

    val id: Long
    val email: String
    val phone: PhoneNumber?
    val firstName: String?
    val lastName: String?
    val middleName: String?
    val nationality: String?
    val status: CustomerStatus
    val msisdnList: List<String>
    val externalId: String?
    val isTestUser: Boolean
    val birthday: LocalDate?
    val passport: CurrentPassport?

    constructor(id: Long, email: String, phone: PhoneNumber?, firstName: String?, lastName: String?,
                middleName: String?, nationality: String?, status: CustomerStatus,
                msisdnList: List<String>, testUser: Boolean, externalId: String?,
                birthday: LocalDate?, passport: CurrentPassport?) {
        this.id = id
        this.email = email
        this.phone = phone
        this.firstName = firstName
        this.lastName = lastName
        this.middleName = middleName
        this.nationality = nationality
        this.status = status
        this.msisdnList = msisdnList
        this.externalId = externalId
        this.isTestUser = testUser
        this.birthday = birthday
        this.passport = passport
    }

    constructor(customerDto: CustomerDto) {
        this.id = customerDto.id
        // Email goes through required; the other name and nationality strings are copied as they
        // are, nulls included.
        this.email = required(customerDto.email)
        this.phone =
            if (TextUtils.isEmpty(customerDto.phone)) null else PhoneNumber(customerDto.phone, true)
        this.firstName = customerDto.firstName
        this.lastName = customerDto.lastName
        this.middleName = customerDto.middleName
        this.birthday = if (!TextUtils.isEmpty(customerDto.birthday)) DateFormatUtils.parseServerDate(customerDto.birthday) else null
        this.nationality = customerDto.nationality
        // Example: "active" becomes ACTIVE. valueOf throws IllegalArgumentException for text with
        // no matching constant, so an unknown status fails the whole conversion. Locale.US keeps
        // uppercasing independent of the device locale, for example where "i" would become a
        // dotted capital.
        this.status = CustomerStatus.valueOf(customerDto.status.uppercase(Locale.US))
        // Created as an ArrayList so the loop below can add through a cast, while callers still
        // see a read-only List.
        this.msisdnList = ArrayList<String>()
        // A null simCards list leaves msisdnList empty rather than null.
        if (customerDto.simCards != null) {
            for (simCardDto in customerDto.simCards) {
                (this.msisdnList as MutableList<String>).add(simCardDto.msisdn)
            }
        }
        this.externalId = customerDto.externalId
        this.isTestUser = customerDto.isTestUser
        // passport is never null here, even when both its state and its expiry are null; a state
        // key that matches no constant also gives a null state.
        this.passport = CurrentPassport(
            PassportState.fromKey(customerDto.passportState),
            customerDto.passportExpiry?.let {
                DateFormatUtils.parseServerDate(it)
            }
        )
    }
}
