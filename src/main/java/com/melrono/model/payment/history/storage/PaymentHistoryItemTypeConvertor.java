/*
 * Converts PaymentHistoryItem.Type to and from its enum constant name, passing null through in
 * both directions.
 */
package com.melrono.model.payment.history.storage;

public class PaymentHistoryItemTypeConvertor {

    public static PaymentHistoryItem.Type toType(String value) {
        return value == null ? null : PaymentHistoryItem.Type.valueOf(value);
    }

    public static String toString(PaymentHistoryItem.Type type) {
        return type == null ? null : type.toString();
    }
}
