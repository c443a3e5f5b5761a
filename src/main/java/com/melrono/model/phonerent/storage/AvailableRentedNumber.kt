/*
 * Builds an in-memory rented-number offer from its API DTO, pairing the number with a
 * caller-supplied country and converting each subscription plan through
 * RentedNumberSubscriptionPlan.fromDto.
 */
package com.melrono.model.phonerent.storage

import com.melrono.model.entities.PhoneNumber
import com.melrono.model.phonerent.api.AvailableRentedNumberDto
import com.melrono.utils.country.Country

data class AvailableRentedNumber(
    val phoneNumber: PhoneNumber,
    val country: Country,
    val subscriptionPlans: List<RentedNumberSubscriptionPlan>
) {
    companion object {
        /**
         * Throws NullPointerException if the DTO has no plan list; an empty list gives an offer
         * with no plans.
         */
        fun fromDto(dto: AvailableRentedNumberDto, country: Country): AvailableRentedNumber {
            return AvailableRentedNumber(
                PhoneNumber(dto.phoneNumber, true),
                country,
                dto.subscriptionPlans!!.map { RentedNumberSubscriptionPlan.fromDto(it) }
            )
        }
    }
}
