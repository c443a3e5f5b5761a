/*
 * Holds an in-progress SIM card order as a mutable, Serializable record of buyer, address,
 * delivery and price data, and turns it into an OrderSimRequest for submission. The address fields
 * are filled step by step: a chosen place sets placeId, loading it fills country and the rest, and
 * resetAddress clears them together with every delivery choice that depends on the address.
 * toRequest picks the request shape from the delivery method's type, so the fields that type needs
 * must be set before calling it.
 */
package com.melrono.model.order.storage

import android.telephony.PhoneNumberUtils
import com.melrono.model.order.api.OrderSimRequest
import com.melrono.model.payment.Money
import java.io.Serializable
import org.joda.time.LocalDateTime

data class Order(
    var simType: SimCardType? = null,
    var surname: String?=null,
    var name:String?=null,
    var phone:String?=null,
    var placeId:String? = null,
    var latitude: Double = 0.0,
    var longitude:Double = 0.0,
    var country:String? = null,
    var city: String? = null,
    var street:String? = null,
    var apartment:String?= null,
    var index:String?= null,
    var comment: String? = null,
    var currentAddressDateTime: LocalDateTime? = null,
    var deliveryMethod: DeliveryMethod? = null,
    var pickPoint: PickPoint? = null,
    var deliveryEntry: DeliverySchedule.Entry? = null,
    var deliveryInterval: DeliverySchedule.TimeInterval? = null,
    var simCount:Int = 1,
    var totalPrice: Money? = null): Serializable {

    /**
     * True once a place has been picked, even if its details are not loaded yet.
     */
    val isAddressSelected: Boolean get() = placeId != null

    /**
     * Uses country as the marker that the picked place's details have arrived.
     */
    val isAddressLoaded: Boolean get() = country != null

    /**
     * Clears the address and every delivery choice tied to it, but keeps SIM type, name, surname,
     * phone, SIM count and price.
     */
    fun resetAddress() {
        placeId = null
        latitude = 0.0
        longitude = 0.0
        country = null
        city = null
        street = null
        apartment = null
        index = null
        comment = null
        currentAddressDateTime = null
        deliveryMethod = null
        pickPoint = null
        deliveryEntry = null
        deliveryInterval = null
    }

    fun toRequest(paymentMethodId: String, idempotencyKey: String, saveCard: Boolean) : OrderSimRequest {
        // This stripped local shadows the phone property, so the nested with(this@Order) blocks
        // pass the stripped number.
        val phone = PhoneNumberUtils.stripSeparators(this.phone)

        // Throws a NullPointerException if no delivery method is set; id in each branch is the
        // delivery method's id, since Order has none.
        return with(deliveryMethod!!) {
            when (type) {
                // An eSIM needs no address, so only payment, count, method and key fields are
                // sent.
                DeliveryType.ESIM -> OrderSimRequest(
                    paymentMethodId, this@Order.simCount, id, idempotencyKey, saveCard)
                // Needs pickPoint set, whose externalId fills the pick point slot while the
                // schedule slots stay null.
                DeliveryType.PICK_POINT -> with(this@Order) {
                    OrderSimRequest(
                        paymentMethodId, name, surname, country, city, street, apartment, index, phone, comment,
                        latitude, longitude, simCount, id, null, null, null, pickPoint!!.externalId,
                        idempotencyKey, saveCard)
                }
                // Needs both deliveryEntry and deliveryInterval; the date is sent as yyyy-MM-dd
                // and times as kk:mm, Joda's 1 to 24 clock hour.
                DeliveryType.COURIER -> with(this@Order) {
                    OrderSimRequest(
                        paymentMethodId, name, surname, country, city, street, apartment, index, phone, comment,
                        latitude, longitude, simCount, id, deliveryEntry!!.date.toString("yyyy-MM-dd"),
                        deliveryInterval!!.from.toString("kk:mm"), deliveryInterval!!.to.toString("kk:mm"), null,
                        idempotencyKey, saveCard)
                }
                // Sends the full address with no schedule and no pick point.
                DeliveryType.MANUAL -> with(this@Order){
                    OrderSimRequest(
                        paymentMethodId, name, surname, country, city, street, apartment, index, phone, comment,
                        latitude, longitude, simCount, id, null, null, null, null,
                        idempotencyKey, saveCard)
                }
                else -> throw RuntimeException("Unknown delivery type: ${this@Order.deliveryMethod!!.type}")
            }
        }
    }
}
