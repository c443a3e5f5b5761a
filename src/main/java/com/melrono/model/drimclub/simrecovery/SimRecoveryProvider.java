/*
 * Creates SIM recovery payment operations and loads the recovery price. A default SimRecoveryApi
 * is built once for the current user. An order whose phone starts with "+7" may instead get an API
 * built against a second base path. That choice is made the same way for a new operation and for
 * one restored from a Bundle.
 */
package com.melrono.model.drimclub.simrecovery;

import android.os.Bundle;

import com.melrono.config.IConfig;
import com.melrono.config.SharedConfigConstants;
import com.melrono.di.BaseProvider;
import com.melrono.model.drimclub.simrecovery.api.SimRecoveryApi;
import com.melrono.model.network.IServerApiProvider;
import com.melrono.model.order.storage.Order;
import com.melrono.model.order.storage.SimCardPrice;
import com.melrono.model.payment.IPaymentProvider;
import com.melrono.model.payment.Money;
import com.melrono.model.payment.PaymentMethod;
import com.melrono.model.payment.cards.IPaymentCardsProvider;
import com.melrono.model.user.profile.IUserProvider;
import com.google.gson.GsonBuilder;

import io.reactivex.Single;

public class SimRecoveryProvider extends BaseProvider implements ISimRecoveryProvider {
    private final IServerApiProvider mServerApiProvider;
    private final IUserProvider mUserProvider;
    private final IPaymentCardsProvider mPaymentCardsProvider;
    private final IPaymentProvider mPaymentProvider;
    private final IConfig mConfig;
    private SimRecoveryApi mApi;

    public SimRecoveryProvider(IServerApiProvider serverApiProvider,
                               IUserProvider userProvider,
                               IPaymentCardsProvider paymentCardsProvider,
                               IPaymentProvider paymentProvider,
                               IConfig config) {
        mServerApiProvider = serverApiProvider;
        mUserProvider = userProvider;
        mPaymentCardsProvider = paymentCardsProvider;
        mPaymentProvider = paymentProvider;
        mConfig = config;
        // Default API, built for the user current at construction.
        mApi = serverApiProvider.createApi(SimRecoveryApi.class, userProvider.getUser());
    }

    @Override
    public Single<SimCardPrice> loadRecoveryPrice() {
        return mApi.loadRecoveryPrice()
                .map(simRecoveryPriceDto -> {
                    // The price string from the server is parsed into Money and wrapped in a
                    // SimCardPrice.
                    Money money = Money.fromString(simRecoveryPriceDto.getPrice());
                    return new SimCardPrice(money, 1);
                });
    }

    private SimRecoveryApi getApi(boolean isRussianCustomer) {
        // A separate API is built only when the flag is set and the configured base path equals
        // one fixed value. Each such call builds a new one; otherwise the default is reused. For
        // example, a true flag with any other base path configured still returns mApi.
        if (isRussianCustomer && mConfig.getStringConstant(SharedConfigConstants.API_BASE_PATH).equals("https://api.service.example/")) {
            return mServerApiProvider.createApi(SimRecoveryApi.class, mUserProvider.getUser(), new GsonBuilder(), "https://api-ru.service.example/");
        } else {
            return mApi;
        }
    }

    @Override
    public SimRecoveryPaymentOperation createRecoveryOperation(PaymentMethod paymentMethod, Order order) {
        return new SimRecoveryPaymentOperation(mUserProvider,
                mPaymentCardsProvider, mPaymentProvider,
                mConfig, paymentMethod, order, getApi(order.getPhone().startsWith("+7")));
    }

    @Override
    public SimRecoveryPaymentOperation restoreRecoveryOperation(Bundle savedState) {
        // Built with the default API first, because the phone can only be read from the restored
        // order. The API is then replaced for "+7" numbers, matching createRecoveryOperation.
        SimRecoveryPaymentOperation operation = new SimRecoveryPaymentOperation(mUserProvider,
                mPaymentCardsProvider, mPaymentProvider,
                mConfig, savedState, mApi);
        if (operation.getOrder().getPhone().startsWith("+7")) {
            operation.setApi(getApi(true));
        }
        return operation;
    }
}
