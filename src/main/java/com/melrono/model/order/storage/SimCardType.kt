/*
 * Lists the two SIM kinds an order can request.
 */
package com.melrono.model.order.storage

enum class SimCardType(){
        ESIM,
        PLASTIC
}
