package com.melrono.model.payment.history;

import com.melrono.model.payment.history.storage.PaymentHistoryNetworkResource;

/**
 * Gives the shared paged payment history resource of the current user.
 */
public interface IPaymentHistoryProvider {
    PaymentHistoryNetworkResource getPaymentHistoryNetworkResource();
}
