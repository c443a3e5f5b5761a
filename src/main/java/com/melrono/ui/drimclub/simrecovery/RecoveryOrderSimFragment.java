/*
 * Reuses the OrderSimFragment ordering flow to pay for a recovered SIM. Price, payment operation
 * creation and restoring go to ISimRecoveryProvider, and promo codes and SIM count selection are
 * turned off. The promo and analytics hooks do nothing. A finished order only logs the sim
 * recovery event.
 */
package com.melrono.ui.drimclub.simrecovery;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.melrono.analytics.ConsolidatedAnalytics;
import com.melrono.analytics.SimpleEvent;
import com.melrono.model.drimclub.simrecovery.ISimRecoveryProvider;
import com.melrono.model.drimclub.simrecovery.SimRecoveryPaymentOperation;
import com.melrono.model.order.storage.Order;
import com.melrono.model.order.storage.SimCardPrice;
import com.melrono.model.payment.Money;
import com.melrono.model.payment.PaymentMethod;
import com.melrono.model.payment.PaymentOperation;
import com.melrono.ui.order.OrderSimFragment;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.Single;

import javax.inject.Inject;

public class RecoveryOrderSimFragment extends OrderSimFragment {

    @Inject ISimRecoveryProvider mSimRecoveryProvider;

    public static RecoveryOrderSimFragment newInstance() {
        final Bundle args = new Bundle();
        final RecoveryOrderSimFragment fragment = new RecoveryOrderSimFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so mSimRecoveryProvider is set before
        // OrderSimFragment's onCreate code runs.
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Nullable @Override public String getTitle() {
        return null;
    }

    @Override protected void onPromoCodeActivated(String promocode) {
        // NOTE: Do nothing
    }

    @Override protected void onAnalyticsEvent(OrderAnalyticsEvent event) {
        // NOTE: Do nothing
    }

    @Override protected void onOrderComplete(final Money totalMoneySpent, int simCount) {
        ConsolidatedAnalytics.getInstance().trackSimpleEvent(SimpleEvent.DRIMCLUB_SIM_RECOVERY);
    }

    @Nullable @Override protected PaymentOperation<?> restorePaymentOperation(@Nullable Bundle arguments) {
        // Restores only when the arguments hold a SimRecoveryPaymentOperation; null or other
        // arguments give null.
        if (arguments != null && SimRecoveryPaymentOperation.containedInsideBundle(arguments)) {
            return mSimRecoveryProvider.restoreRecoveryOperation(arguments);
        }
        return null;
    }

    /**
     * simcount is ignored, since the price comes from the recovery provider and SIM count
     * selection is off.
     */
    @Override protected Single<SimCardPrice> loadPrice(int simcount) {
        return mSimRecoveryProvider.loadRecoveryPrice();
    }

    @Override protected PaymentOperation<?> createPaymentOperation(PaymentMethod method, Order order) {
        return mSimRecoveryProvider.createRecoveryOperation(method, order);
    }

    /**
     * Both switches are false, keeping the recovery order to the provider's fixed price with no
     * promo code.
     */
    @Override protected boolean canEnterPromoCode() {
        return false;
    }

    @Override protected boolean canSelectSimCount() {
        return false;
    }
}
