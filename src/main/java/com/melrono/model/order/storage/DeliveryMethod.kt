/*
 * Builds a serializable delivery option from its API transfer object. fromDto reads the DTO once,
 * turns the raw price into Money, turns the JSON schedule object into dated lists of time
 * intervals and wraps each pick point. It then passes every derived value to the data class
 * constructor.
 */
package com.melrono.model.order.storage

import com.melrono.model.order.api.DeliveryMethodDto
import com.melrono.model.payment.Money
import com.melrono.utils.DateFormatUtils
import java.io.Serializable

data class DeliveryMethod(
        val id: Long,
        val title: String,
        val description: String?,
        val type: DeliveryType,
        val system: DeliverySystem,
        val price: Money? = null,
        val priceDescription: String? = null,
        val timeDescription: String? = null,
        val note: String?,
        val tag: String?,
        val deliverySchedule: DeliverySchedule?,
        val pickPoints: List<PickPoint>?) : Serializable {

    companion object {
        @JvmStatic
        fun fromDto(dto: DeliveryMethodDto) : DeliveryMethod {

            // The two descriptions are tied to the price: if the DTO has no price, both become
            // null even when the DTO carries description text.
            val price: Money?
            val priceDescription: String?
            val timeDescription: String?

            if (dto.price != null) {
                price = Money(dto.price!!.toLong())
                priceDescription = dto.priceDescription
                timeDescription = dto.timeDescription
            } else {
                price = null
                priceDescription = null
                timeDescription = null
            }

            val schedule: DeliverySchedule?

            if (dto.schedule != null) {
                val dates = arrayListOf<DeliverySchedule.Entry>()

                // Each key is read as a short date string and each value should be an array of
                // interval objects; values that are not arrays and array elements that are not
                // objects are skipped.
                for (entry in dto.schedule!!.entrySet()) {
                    val key = entry.key
                    val value = entry.value

                    if (value.isJsonArray) {
                        val intervals = value.asJsonArray
                        val times = ArrayList<DeliverySchedule.TimeInterval>()

                        for (interval in intervals) {
                            if (interval.isJsonObject) {
                                val time = interval.asJsonObject
                                val timeInterval = DeliverySchedule.TimeInterval(time)
                                times.add(timeInterval)
                            }
                        }

                        // A date is kept only if at least one interval object was found, so a day
                        // listed with an empty array does not appear in the schedule.
                        if (times.size > 0) {
                            val dateEntry = DeliverySchedule.Entry(DateFormatUtils.parseShortDate(key), times)
                            dates.add(dateEntry)
                        }
                    }
                }

                // If no dates survive, schedule is null rather than an empty DeliverySchedule.
                schedule = if (dates.size > 0) DeliverySchedule(dates) else null
            } else schedule = null

            val points: ArrayList<PickPoint>?

            if (dto.pickPoints != null) {
                // Unlike the schedule, an empty pick point array from the DTO gives an empty list,
                // not null.
                points = arrayListOf()
                for (pickPoint in dto.pickPoints!!) {
                    val p = PickPoint(pickPoint)
                    points.add(p)
                }
            } else {
                points = null
            }

            // The type and system strings are mapped to enum values through fromName.
            return DeliveryMethod(
                    dto.id, dto.title, dto.description, DeliveryType.fromName(dto.type), DeliverySystem.fromName(dto.system),
                    price, priceDescription, timeDescription, dto.note, dto.tag, schedule, points
            )
        }
    }
}
