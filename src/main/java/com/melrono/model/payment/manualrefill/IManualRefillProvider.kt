/*
 * Defines how manual refill payment operations are started from a method and amount, or rebuilt
 * from saved state.
 */
package com.melrono.model.payment.manualrefill

import android.os.Bundle

import com.melrono.model.payment.Money
import com.melrono.model.payment.PaymentMethod

interface IManualRefillProvider {
    fun createPaymentOperation(paymentMethod: PaymentMethod, amount: Money): ManualPaymentOperation
    fun restorePaymentOperation(savedInstanceState: Bundle): ManualPaymentOperation
}
