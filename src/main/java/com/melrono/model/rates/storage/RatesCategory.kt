/*
 * Two categories that rates are grouped under: STANDARD and ESIM.
 */
package com.melrono.model.rates.storage

enum class RatesCategory {
    STANDARD, ESIM
}
