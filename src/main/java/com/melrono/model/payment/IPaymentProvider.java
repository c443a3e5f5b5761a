/*
 * Tracks payment operations by key: which are running, which have finished, and any result
 * delivered for them, so a running operation can look up a result while it waits.
 */
package com.melrono.model.payment;

import androidx.annotation.Nullable;

public interface IPaymentProvider {

    void registerRunningPaymentOperation(String key);

    void unregisterRunningPaymentOperation(String key);

    void registerCompletedPaymentOperation(String key);

    boolean isPaymentOperationRunning(String key);

    boolean isPaymentOperationComplete(String key);

    void insertPaymentOperationResult(String status, String key, String message, Object data);

    @Nullable
    PaymentResponse getPaymentOperationResult(String key);

}
