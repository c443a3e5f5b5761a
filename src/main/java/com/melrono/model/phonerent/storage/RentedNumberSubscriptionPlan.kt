/*
 * Holds one rented-number subscription plan: its cost, duration, trial flag and optional promo and
 * description, built from the API DTO.
 */
package com.melrono.model.phonerent.storage

import com.melrono.model.payment.Money
import com.melrono.model.phonerent.api.RentedNumberSubscriptionPlanDto
import org.joda.time.Period

data class RentedNumberSubscriptionPlan(
  val id: Int,
  val cost: Money,
  val duration: Period,
  val isTrial: Boolean,
  val promo: String?,
  val description: String?
) {
  companion object {
    /**
     * Throws if id, cost or duration is null in the DTO, while a missing isTrial becomes false.
     */
    fun fromDto(dto: RentedNumberSubscriptionPlanDto) = RentedNumberSubscriptionPlan(
      id = dto.id!!,
      cost = Money(dto.cost!!),
      duration = dto.duration!!,
      isTrial = dto.isTrial ?: false,
      promo = dto.promo,
      description = dto.description
    )
  }
}
