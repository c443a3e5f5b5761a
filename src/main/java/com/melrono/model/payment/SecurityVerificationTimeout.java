/*
 * Signals that a payment stayed PENDING past the configured retry count; PaymentErrorHandler may
 * show a timeout alert for it.
 */
package com.melrono.model.payment;

public class SecurityVerificationTimeout extends Exception {
}
