/*
 * Payment operation for a SIM order. The base PaymentOperation supplies payment data, an
 * idempotency key and the new-card flag, and this class turns the held Order into an
 * OrderSimRequest sent through OrderApi. Once payment completes, it stores any returned eSIM and
 * refreshes the customer and card resources before passing the original response on. The order is
 * saved to and restored from a Bundle alongside the base state.
 */
package com.melrono.model.order;

import android.os.Bundle;

import com.annimon.stream.Optional;
import com.melrono.config.IConfig;
import com.melrono.model.esim.IEsimProvider;
import com.melrono.model.esim.storage.Esim;
import com.melrono.model.order.api.OrderApi;
import com.melrono.model.order.api.OrderResponse;
import com.melrono.model.order.api.OrderSimRequest;
import com.melrono.model.order.storage.Order;
import com.melrono.model.payment.IPaymentProvider;
import com.melrono.model.payment.PaymentMethod;
import com.melrono.model.payment.PaymentOperation;
import com.melrono.model.payment.PaymentResponse;
import com.melrono.model.payment.cards.IPaymentCardsProvider;
import com.melrono.model.user.profile.IUserProvider;

import io.reactivex.Single;

public class OrderPaymentOperation extends PaymentOperation<OrderResponse> {

    private final static String KEY_ORDER = "PAYMENT_OPERATION_ORDER";
    private Order mOrder;
    private OrderApi mApi;

    private final IEsimProvider mEsimProvider;
    private final IUserProvider mUserProvider;

    public OrderPaymentOperation(IUserProvider userProvider, IPaymentCardsProvider paymentCardsProvider,
                                 IPaymentProvider paymentProvider, IConfig config, IEsimProvider esimProvider,
                                 PaymentMethod paymentMethod, Order order, OrderApi orderApi) {
        super(paymentCardsProvider, paymentProvider, config, userProvider.getUser(), paymentMethod);

        mUserProvider = userProvider;
        mEsimProvider = esimProvider;
        mOrder = order;
        mApi = orderApi;
    }

    /**
     * This restoring constructor does not assign mOrder; only restoreState sets it.
     */
    public OrderPaymentOperation(IUserProvider userProvider, IPaymentCardsProvider paymentCardsProvider,
                                 IPaymentProvider paymentProvider, IConfig config, IEsimProvider esimProvider,
                                 Bundle savedState, OrderApi orderApi) {
        super(paymentCardsProvider, paymentProvider, config, userProvider.getUser(), savedState);

        mUserProvider = userProvider;
        mEsimProvider = esimProvider;
        mApi = orderApi;
    }

    /**
     * Lets the provider replace the API after construction, once the restored order shows that
     * another instance is needed.
     */
    public void setApi(OrderApi api) {
        this.mApi = api;
    }

    /**
     * Tells whether a Bundle holds an order written by saveState.
     */
    public static boolean containedInsideBundle(Bundle savedState) {
        return savedState.containsKey(KEY_ORDER);
    }

    @Override
    public void saveState(Bundle savedState) {
        super.saveState(savedState);
        // Order must be Serializable to be stored this way. restoreState reads the same key after
        // the base class has restored its own state.
        savedState.putSerializable(KEY_ORDER, mOrder);
    }

    @Override
    public void restoreState(Bundle savedState) {
        super.restoreState(savedState);
        mOrder = (Order) savedState.getSerializable(KEY_ORDER);
    }

    @Override
    protected Single<PaymentResponse<OrderResponse>> createRequest(String paymentData) {
        // mOrder must be set before a request is built.
        OrderSimRequest request = mOrder.toRequest(paymentData, getIdempotencyKey(), isNewCard());
        return mApi.orderSim(request);
    }

    private Single<Optional<Esim>> processEsim(OrderResponse response) {
        // fromCallable defers saving until subscription. With no eSIM in the response, the result
        // is an empty Optional.
        return Single.fromCallable(() -> {
            if (response.getEsim() != null) {
                Esim esim = new Esim(response.getEsim());
                mEsimProvider.savePurchasedEsim(esim);
                return Optional.of(esim);
            } else {
                return Optional.empty();
            }
        });
    }

    @Override
    protected Single<PaymentResponse<OrderResponse>> onPaymentComplete(PaymentResponse<OrderResponse> response) {
        // zip subscribes to all three and waits for each; if any one fails, the whole result
        // fails. Their values are dropped, and the payment response is returned unchanged.
        return Single.zip(processEsim(response.getData()), mUserProvider.getCustomerNetworkResource().update(),
                mPaymentCardsProvider.getCardsNetworkResource().update(),
                (optional, customerNetworkResourceSnapshot, cardsNetworkResourceSnapshot) -> response);
    }

    public Order getOrder() {
        return mOrder;
    }
}
