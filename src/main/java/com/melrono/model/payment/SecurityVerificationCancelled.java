/*
 * Signals a CANCELED payment status; PaymentErrorHandler returns without any reaction to it.
 */
package com.melrono.model.payment;

public class SecurityVerificationCancelled extends Exception {
}
