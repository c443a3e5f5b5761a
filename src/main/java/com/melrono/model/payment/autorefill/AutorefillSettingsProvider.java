/*
 * Builds the autorefill API client and network resource for the current user, and hands out
 * autorefill payment operations wired to them. Every operation it creates or restores gets this
 * provider, the card provider and the same API. An operation's post-payment refresh therefore goes
 * through the one AutorefillSettingsNetworkResource held here. disableAutorefill posts a disable
 * request, refreshes that resource and reports the resulting state to analytics.
 */
package com.melrono.model.payment.autorefill;

import android.os.Bundle;

import com.melrono.analytics.ConsolidatedAnalytics;
import com.melrono.analytics.SimpleEvent;
import com.melrono.config.IConfig;
import com.melrono.di.BaseProvider;
import com.melrono.model.database.IDatabase;
import com.melrono.model.network.IServerApiProvider;
import com.melrono.model.network.deserializers.MoneyDeserializer;
import com.melrono.model.payment.IPaymentProvider;
import com.melrono.model.payment.Money;
import com.melrono.model.payment.PaymentMethod;
import com.melrono.model.payment.autorefill.api.AutorefillApi;
import com.melrono.model.payment.autorefill.api.DisableAutorechargeRequest;
import com.melrono.model.payment.autorefill.storage.AutorefillSettings;
import com.melrono.model.payment.autorefill.storage.AutorefillSettingsNetworkResource;
import com.melrono.model.payment.cards.IPaymentCardsProvider;
import com.melrono.model.user.profile.storage.User;
import com.google.gson.GsonBuilder;

import io.reactivex.Single;

public class AutorefillSettingsProvider
        extends BaseProvider
        implements IAutorefillSettingsProvider {

    private final IDatabase mMainDatabase;
    private final IServerApiProvider mServerApiProvider;
    private final User mCurrentUser;
    private final IPaymentCardsProvider mPaymentCardsProvider;
    private final IPaymentProvider mPaymentProvider;
    private final IConfig mConfig;
    private AutorefillApi mApi;
    private AutorefillSettingsNetworkResource mAutorefillSettingsNetworkResource;


    public AutorefillSettingsProvider(
            IDatabase database,
            IServerApiProvider serverApiProvider,
            User currentUser,
            IPaymentCardsProvider paymentCardsProvider,
            IPaymentProvider paymentProvider,
            IConfig config) {
        mMainDatabase = database;
        mServerApiProvider = serverApiProvider;
        mCurrentUser = currentUser;
        mPaymentCardsProvider = paymentCardsProvider;
        mPaymentProvider = paymentProvider;
        mConfig = config;

        // The builder is given an adapter so Money fields in server responses are parsed by
        // MoneyDeserializer; it is handed to createApi unbuilt.
        final GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(Money.class, new MoneyDeserializer());

        mApi = mServerApiProvider.createApi(AutorefillApi.class,
                currentUser,
                gsonBuilder);

        // Created once per provider, so every caller of getAutorefillSettingsNetworkResource,
        // including the operations made below, shares this instance backed by the main database.
        mAutorefillSettingsNetworkResource = new AutorefillSettingsNetworkResource(
                mMainDatabase,
                mApi,
                mCurrentUser);
    }


    @Override
    public AutorefillSettingsNetworkResource getAutorefillSettingsNetworkResource() {
        return mAutorefillSettingsNetworkResource;
    }

    @Override
    public AutorefillPaymentOperation createAutofillOperation(PaymentMethod paymentMethod, AutorefillSettings settings) {

        // Passing this lets the operation refresh settings through the shared network resource
        // once payment completes.
        return new AutorefillPaymentOperation(
                this,
                mPaymentCardsProvider,
                mCurrentUser,
                mPaymentProvider,
                mConfig,
                paymentMethod,
                settings,
                mApi);
    }

    @Override
    public AutorefillPaymentOperation restoreAutofillOperation(Bundle bundle) {

        // Rebuilds an operation from a bundle; the settings themselves are read back by the
        // operation's restoreState under its own key.
        return new AutorefillPaymentOperation(
                this,
                mPaymentCardsProvider,
                mCurrentUser,
                mPaymentProvider,
                mConfig,
                bundle,
                mApi);
    }


    @Override
    public Single<AutorefillSettings> disableAutorefill() {
        // Runs three steps in order: post the disable request, re-fetch the settings from the
        // server, then report and emit what was fetched. An error at any step ends the chain with
        // that error and skips the analytics.
        return mApi.disableAutorecharge(new DisableAutorechargeRequest(mCurrentUser.getSelectedMsisdn()))
                .flatMap(response -> mAutorefillSettingsNetworkResource.update())
                .flatMap(snapshot -> {
                    final AutorefillSettings settings = snapshot.getData();
                    // Analytics use the refreshed state. If the server still reports autorecharge
                    // enabled, the enabled event with its amount is tracked rather than
                    // AUTOFILL_DISABLED.
                    if (settings.isAutorechargeEnabled()) {
                        ConsolidatedAnalytics.getInstance()
                                .trackAutofillEnabled(settings.getAutorechargeAmount().getBigDecimalValue());
                    }
                    else {
                        ConsolidatedAnalytics.getInstance()
                                .trackSimpleEvent(SimpleEvent.AUTOFILL_DISABLED);
                    }
                    return Single.just(settings);
                });
    }
}
