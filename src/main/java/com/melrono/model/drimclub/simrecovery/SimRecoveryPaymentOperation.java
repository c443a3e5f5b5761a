/*
 * Pays for SIM recovery on top of the PaymentOperation flow. The class builds the recovery request
 * from its Order and, once payment completes, refreshes the customer and saved-card resources
 * before passing the response on. The order is written to and read from a Bundle alongside the
 * base state, so the operation survives recreation.
 */
package com.melrono.model.drimclub.simrecovery;

import android.os.Bundle;

import com.melrono.config.IConfig;
import com.melrono.model.drimclub.simrecovery.api.RecoverSimResponse;
import com.melrono.model.drimclub.simrecovery.api.SimRecoveryApi;
import com.melrono.model.order.api.OrderSimRequest;
import com.melrono.model.order.storage.Order;
import com.melrono.model.payment.IPaymentProvider;
import com.melrono.model.payment.PaymentMethod;
import com.melrono.model.payment.PaymentOperation;
import com.melrono.model.payment.PaymentResponse;
import com.melrono.model.payment.cards.IPaymentCardsProvider;
import com.melrono.model.user.profile.IUserProvider;

import io.reactivex.Single;

public class SimRecoveryPaymentOperation extends PaymentOperation<RecoverSimResponse> {
    /**
     * Bundle key for the order; containedInsideBundle checks for its presence.
     */
    private static final String KEY_ORDER = "PAYMENT_OPERATION_ORDER";
    private SimRecoveryApi mApi;
    private IUserProvider mUserProvider;
    private Order mOrder;

    /**
     * Restoring constructor: it sets no order, so within this class mOrder is filled here only by
     * restoreState.
     */
    public SimRecoveryPaymentOperation(IUserProvider userProvider,
                                       IPaymentCardsProvider paymentCardsProvider,
                                       IPaymentProvider paymentProvider,
                                       IConfig config,
                                       Bundle savedState,
                                       SimRecoveryApi api) {
        super(paymentCardsProvider, paymentProvider, config, userProvider.getUser(), savedState);
        mUserProvider = userProvider;
        mApi = api;
    }

    public SimRecoveryPaymentOperation(IUserProvider userProvider,
                                       IPaymentCardsProvider paymentCardsProvider,
                                       IPaymentProvider paymentProvider,
                                       IConfig config,
                                       PaymentMethod paymentMethod,
                                       Order order,
                                       SimRecoveryApi api) {
        super(paymentCardsProvider, paymentProvider, config, userProvider.getUser(), paymentMethod);
        mUserProvider = userProvider;
        mOrder = order;
        mApi = api;
    }

    /**
     * Lets the provider swap in a different API once a restored operation's order is known.
     */
    public void setApi(SimRecoveryApi api) {
        mApi = api;
    }

    public static boolean containedInsideBundle(Bundle savedState) {
        return savedState.containsKey(KEY_ORDER);
    }

    @Override
    public void saveState(Bundle outState) {
        super.saveState(outState);
        // Written after the base state under its own key; restoreState reads it back in the same
        // order.
        outState.putSerializable(KEY_ORDER, mOrder);
    }

    @Override
    public void restoreState(Bundle savedState) {
        super.restoreState(savedState);
        mOrder = (Order) savedState.getSerializable(KEY_ORDER);
    }

    @Override
    protected Single<PaymentResponse<RecoverSimResponse>> createRequest(String idempotencyKey) {
        // The order builds the request from the key passed in, the operation's own idempotency key
        // and whether a new card is used.
        OrderSimRequest request = mOrder.toRequest(idempotencyKey, getIdempotencyKey(), isNewCard());
        return mApi.recoverSim(request);
    }

    @Override
    protected Single<PaymentResponse<RecoverSimResponse>> onPaymentComplete(PaymentResponse<RecoverSimResponse> paymentResponse) {
        // Refreshes customer details and payment cards in parallel, drops both snapshots and emits
        // the original response. If either update fails, the whole Single fails.
        return Single.zip(mUserProvider.getCustomerNetworkResource().update(),
                mPaymentCardsProvider.getCardsNetworkResource().update(),
                (userDetailsDtoNetworkResourceSnapshot, paymentMethodDtosNetworkResourceSnapshot) -> paymentResponse);
    }

    public Order getOrder() {
        return mOrder;
    }
}
