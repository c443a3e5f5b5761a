/*
 * Time windows a ReferrerStats row can cover, from one day to all time.
 */
package com.melrono.model.promo.storage

enum class ReferrerStatsPeriod {
    DAY, WEEK, TWO_WEEKS, MONTH, THREE_MONTHS, YEAR, ALL_TIME
}
