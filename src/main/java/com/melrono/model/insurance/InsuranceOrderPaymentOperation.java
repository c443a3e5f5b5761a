/*
 * Pays for an insurance order through the shared PaymentOperation flow. createRequest packs the
 * order, payment method id, idempotency key and new-card flag into an InsuranceOrderRequest for
 * InsuranceApi. onPaymentComplete waits for the provider's policies list to refresh before passing
 * the response on. Across save and restore, the order travels in the Bundle beside the base class
 * state.
 */
package com.melrono.model.insurance;

import android.os.Bundle;

import com.melrono.config.IConfig;
import com.melrono.model.insurance.api.InsuranceApi;
import com.melrono.model.insurance.api.InsuranceOrderRequest;
import com.melrono.model.insurance.api.InsuranceOrderResponse;
import com.melrono.model.insurance.storage.InsuranceOrder;
import com.melrono.model.payment.IPaymentProvider;
import com.melrono.model.payment.PaymentMethod;
import com.melrono.model.payment.PaymentOperation;
import com.melrono.model.payment.PaymentResponse;
import com.melrono.model.payment.cards.IPaymentCardsProvider;
import com.melrono.model.user.profile.storage.User;

import io.reactivex.Single;

/**
 * Payment for an insurance policy; the order travels through Bundle state under KEY_ORDER.
 */
public class InsuranceOrderPaymentOperation extends PaymentOperation<InsuranceOrderResponse> {
    /**
     * Besides holding the order, the presence of this key is how containedInsideBundle identifies
     * the bundle, so it must not clash with keys the base class writes.
     */
    private static final String KEY_ORDER = "PAYMENT_OPERATION_INSURANCE_ORDER";
    private IInsuranceProvider mInsuranceProvider;
    private InsuranceApi mApi;
    /**
     * Stays null until the order constructor or restoreState sets it, and createRequest passes it
     * into the request as it is.
     */
    private InsuranceOrder mOrder;

    /**
     * This constructor does not set mOrder; restoreState reads it from savedState.
     */
    public InsuranceOrderPaymentOperation(IInsuranceProvider insuranceProvider,
                                          IPaymentCardsProvider paymentCardsProvider,
                                          IPaymentProvider paymentProvider,
                                          IConfig config,
                                          User user,
                                          Bundle savedState,
                                          InsuranceApi api) {
        super(paymentCardsProvider, paymentProvider, config, user, savedState);
        mInsuranceProvider = insuranceProvider;
        mApi = api;
    }

    public InsuranceOrderPaymentOperation(IInsuranceProvider insuranceProvider,
                                          IPaymentCardsProvider paymentCardsProvider,
                                          IPaymentProvider paymentProvider,
                                          IConfig config,
                                          User user,
                                          PaymentMethod paymentMethod,
                                          InsuranceOrder order,
                                          InsuranceApi api) {
        // Takes the fresh-payment path: the base class gets the payment method rather than saved
        // state.
        super(paymentCardsProvider, paymentProvider, config, user, paymentMethod);
        mInsuranceProvider = insuranceProvider;
        mOrder = order;
        mApi = api;
    }

    /**
     * Recognises this operation's saved state by the presence of the order key.
     */
    public static boolean containedInsideBundle(Bundle savedState) {
        // Bundle.containsKey is true even when the stored value is null, so a state saved with a
        // null order still matches. savedState must not be null.
        return savedState.containsKey(KEY_ORDER);
    }

    @Override
    public void saveState(Bundle outState) {
        super.saveState(outState);
        // Writes the key even when mOrder is null, so containedInsideBundle still recognises the
        // saved state.
        outState.putSerializable(KEY_ORDER, mOrder);
    }

    @Override
    public void restoreState(Bundle savedState) {
        super.restoreState(savedState);
        // A bundle without the key yields a null order rather than an exception.
        mOrder = (InsuranceOrder) savedState.getSerializable(KEY_ORDER);
    }

    @Override
    protected Single<PaymentResponse<InsuranceOrderResponse>> createRequest(String paymentMethodId) {
        // The idempotency key and new-card flag come from the base class state.
        InsuranceOrderRequest request = new InsuranceOrderRequest(mOrder, paymentMethodId, getIdempotencyKey(), isNewCard());
        return mApi.orderInsurancePolicy(request);
    }

    /**
     * The snapshot emitted by update() is discarded and the original response is emitted. If the
     * refresh fails, the returned Single fails too, even though the payment itself succeeded.
     */
    @Override
    protected Single<PaymentResponse<InsuranceOrderResponse>> onPaymentComplete(PaymentResponse<InsuranceOrderResponse> paymentResponse) {
        // The purchased list is refreshed before the completion screen opens over it.
        return mInsuranceProvider.getPoliciesListNetworkResource().update()
                .map(snapshot -> paymentResponse);
    }

    /**
     * Returns null on an operation built from saved state until restoreState has run.
     */
    public InsuranceOrder getOrder() {
        return mOrder;
    }
}
