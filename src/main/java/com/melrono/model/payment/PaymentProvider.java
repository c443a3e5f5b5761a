/*
 * Keeps payment operation state in memory for the lifetime of this instance: a set of running
 * keys, a set of completed keys and a map of stored results, all keyed by the operation's
 * idempotency key. Only unregisterRunningPaymentOperation removes anything.
 */
package com.melrono.model.payment;

import androidx.annotation.Nullable;

import com.melrono.di.BaseProvider;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import timber.log.Timber;

public class PaymentProvider extends BaseProvider implements IPaymentProvider {

    private Set<String> mRunningOperations = new HashSet<>();
    private Set<String> mCompletedOperations = new HashSet<>();
    private HashMap<String, PaymentResponse> mOperationResponses = new HashMap<>();

    @Override
    public void registerRunningPaymentOperation(String key) {
        Timber.d("registerRunningPaymentOperation - " + key);
        // Because this is a set, registering the same key again changes nothing, and a single
        // unregister clears it.
        mRunningOperations.add(key);
    }

    @Override
    public void unregisterRunningPaymentOperation(String key) {
        Timber.d("unregisterRunningPaymentOperation - " + key);
        mRunningOperations.remove(key);
    }

    @Override
    public void registerCompletedPaymentOperation(String key) {
        Timber.d("registerCompletedPaymentOperation - " + key);
        mCompletedOperations.add(key);
    }

    @Override
    public boolean isPaymentOperationRunning(String key) {
        return mRunningOperations.contains(key);
    }

    @Override
    public boolean isPaymentOperationComplete(String key) {
        return mCompletedOperations.contains(key);
    }

    @Override
    public void insertPaymentOperationResult(String status, String key, String message, Object data) {
        // The stored response has no client secret. A later result for the same key replaces this
        // one, and PaymentOperation reads it while re-checking a PENDING payment.
        PaymentResponse response = new PaymentResponse<>(status, message, data);
        mOperationResponses.put(key, response);
    }

    @Nullable
    @Override
    public PaymentResponse getPaymentOperationResult(String key) {
        return mOperationResponses.get(key);
    }

}
