/*
 * A phone number the user holds, tagged with one of four ownership kinds.
 */
package com.melrono.model.phonepreferences

import com.melrono.model.entities.PhoneNumber

interface IOwnedPhoneNumber {
    
    enum class Type {
        BASIC,
        LINKED,
        PURCHASED,
        RENTED
    }
    
    val type: Type
    val phoneNumber: PhoneNumber
}
