/*
 * Configures the shared SIM order screen for a first purchase. It sets the title and turns on
 * promo code entry and SIM count choice. Price loading, payment creation and payment restore go to
 * the injected order provider, and the base screen's order events become analytics calls. The two
 * factory methods differ only in the arguments bundle: the eSIM one stores a DeliveryMethod under
 * "esim_delivery_method", while the plastic one leaves the bundle empty. Dependency injection runs
 * in onCreate before the base class's own onCreate.
 */
package com.melrono.ui.order;

import android.os.Bundle;

import com.melrono.analytics.ConsolidatedAnalytics;
import com.melrono.analytics.SimpleEvent;
import com.melrono.analytics.SingleFireAnalyticsEvent;
import com.melrono.model.order.OrderPaymentOperation;
import com.melrono.model.order.storage.DeliveryMethod;
import com.melrono.model.order.storage.Order;
import com.melrono.model.order.storage.SimCardPrice;
import com.melrono.model.payment.Money;
import com.melrono.model.payment.PaymentMethod;
import com.melrono.model.payment.PaymentOperation;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.Single;

public class FirstOrderSimFragment extends OrderSimFragment {

    /**
     * The arguments are empty, so the "esim_delivery_method" key is absent; that sets this
     * instance apart from the eSIM one.
     */
    public static FirstOrderSimFragment newPlasticPurchaseInstance() {
        Bundle args = new Bundle();
        FirstOrderSimFragment fragment = new FirstOrderSimFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static FirstOrderSimFragment newEsimPurchaseInstance(DeliveryMethod orderType) {
        Bundle args = new Bundle();
        // Fragment arguments are kept when the fragment is recreated, so the delivery method is
        // still there after a restore.
        args.putSerializable("esim_delivery_method", orderType);
        FirstOrderSimFragment fragment = new FirstOrderSimFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Each field-filled event goes through its own SingleFireAnalyticsEvent wrapper, which holds
     * the report call; the lambda ignores its Void argument.
     */
    private SingleFireAnalyticsEvent<Void> mFirstNameEvent = new SingleFireAnalyticsEvent<>(aVoid -> ConsolidatedAnalytics
            .getInstance().trackSimpleEvent(SimpleEvent.ORDER_FIRST_NAME_FILLED));
    private SingleFireAnalyticsEvent<Void> mSurnameEvent = new SingleFireAnalyticsEvent<>(aVoid -> ConsolidatedAnalytics
            .getInstance().trackSimpleEvent(SimpleEvent.ORDER_SURNAME_FILLED));
    private SingleFireAnalyticsEvent<Void> mPhoneEvent = new SingleFireAnalyticsEvent<>(aVoid -> ConsolidatedAnalytics
            .getInstance().trackSimpleEvent(SimpleEvent.ORDER_PHONE_FILLED));
    private SingleFireAnalyticsEvent<Void> mAddressFilledEvent = new SingleFireAnalyticsEvent<>(aVoid -> ConsolidatedAnalytics
            .getInstance().trackSimpleEvent(SimpleEvent.ORDER_ADDRESS_FILLED));
    private SingleFireAnalyticsEvent<Void> mSimCountFilledEvent = new SingleFireAnalyticsEvent<>(aVoid -> ConsolidatedAnalytics
            .getInstance().trackSimpleEvent(SimpleEvent.ORDER_SIM_COUNT_FILLED));
    /**
     * The promo wrapper passes the activated code on to trackOrderPromoCodeFilled.
     */
    private SingleFireAnalyticsEvent<String> mPromoCodeFilledEvent = new SingleFireAnalyticsEvent<>(promoCode -> ConsolidatedAnalytics
            .getInstance().trackOrderPromoCodeFilled(promoCode));
    private SingleFireAnalyticsEvent<Void> mCreditCardFilledEvent = new SingleFireAnalyticsEvent<>(aVoid -> ConsolidatedAnalytics
            .getInstance().trackSimpleEvent(SimpleEvent.ORDER_CREDIT_CARD_FILLED));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so mOrderProvider and the other injected fields
        // are already set if the base onCreate reads them.
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public String getTitle() {
        return getString(R.string.OrderSim_Title);
    }

    @Override
    protected void onAnalyticsEvent(OrderAnalyticsEvent event) {
        // Start and error events are reported directly on every call, while field-filled events go
        // through the wrappers above; an event value with no case here is dropped.
        switch (event) {
            case START:
                ConsolidatedAnalytics.getInstance().trackSimpleEvent(SimpleEvent.ORDER_START);
                break;
            case FIRST_NAME_FILLED:
                mFirstNameEvent.track();
                break;
            case SURNAME_FILLED:
                mSurnameEvent.track();
                break;
            case PHONE_FILLED:
                mPhoneEvent.track();
                break;
            case ADDRESS_FILLED:
                mAddressFilledEvent.track();
                break;
            case SIM_COUNT_FILLED:
                mSimCountFilledEvent.track();
                break;
            case CREDIT_CARD_FILLED:
                mCreditCardFilledEvent.track();
                break;
            case NETWORK_ERROR:
                ConsolidatedAnalytics.getInstance().trackSimpleEvent(SimpleEvent.ORDER_NETWORK_ERROR);
                break;
            case PAYMENT_ERROR:
                ConsolidatedAnalytics.getInstance().trackSimpleEvent(SimpleEvent.ORDER_PAYMENT_ERROR);
                break;
            case OTHER_ERROR:
                ConsolidatedAnalytics.getInstance().trackSimpleEvent(SimpleEvent.ORDER_OTHER_ERROR);
                break;
        }
    }

    @Override
    protected void onPromoCodeActivated(String promoCode) {
        // The base screen calls this with the activated code, which is reported through the promo
        // wrapper.
        mPromoCodeFilledEvent.track(promoCode);
    }

    @Override
    protected void onOrderComplete(Money amount,
                                   int numberOfSims) {
        // The Money amount is converted to BigDecimal for the analytics call and sent together
        // with the SIM count.
        ConsolidatedAnalytics.getInstance().trackOrderComplete(amount.getBigDecimalValue(), numberOfSims);
    }

    @Override
    protected PaymentOperation<?> restorePaymentOperation(Bundle savedInstanceState) {
        // Returns null, meaning there is no operation to resume, on a first start or when the
        // saved bundle holds no order payment operation.
        if (savedInstanceState != null && OrderPaymentOperation.containedInsideBundle(savedInstanceState)) {
            return mOrderProvider.restoreOrderOperation(savedInstanceState);
        } else {
            return null;
        }
    }

    @Override
    protected Single<SimCardPrice> loadPrice(int numberOfSims) {
        // The price depends on how many SIMs are requested, and the provider delivers it as a
        // Single.
        return mOrderProvider.loadSimCardPrice(numberOfSims);
    }

    @Override
    protected PaymentOperation<?> createPaymentOperation(PaymentMethod paymentMethod,
                                                         Order order) {
        return mOrderProvider.createOrderOperation(paymentMethod, order);
    }

    @Override
    protected boolean canEnterPromoCode() {
        return true;
    }

    @Override
    protected boolean canSelectSimCount() {
        return true;
    }
}
