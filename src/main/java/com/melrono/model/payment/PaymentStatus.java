package com.melrono.model.payment;

/**
 * Parsed from the server status string, case-insensitively, in PaymentOperation.
 */
public enum PaymentStatus {
    REDIRECT,   // 3D card verification required
    PENDING,    // wait for push notification + try to check status
    CANCELED,   // card verification was canceled
    FAILED,     // error
    ERROR,      // error
    COMPLETED   // success
}
