/*
 * Contract for SIM recovery: load the recovery price, start a payment operation for a payment
 * method and order, or rebuild one from saved Bundle state.
 */
package com.melrono.model.drimclub.simrecovery;

import android.os.Bundle;

import com.melrono.model.order.storage.Order;
import com.melrono.model.order.storage.SimCardPrice;
import com.melrono.model.payment.PaymentMethod;

import io.reactivex.Single;

public interface ISimRecoveryProvider {
    Single<SimCardPrice> loadRecoveryPrice();
    SimRecoveryPaymentOperation createRecoveryOperation(PaymentMethod paymentMethod, Order order);
    SimRecoveryPaymentOperation restoreRecoveryOperation(Bundle savedState);
}
