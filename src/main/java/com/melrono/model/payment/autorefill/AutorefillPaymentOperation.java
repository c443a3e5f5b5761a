/*
 * Sends the user's autorecharge settings to the server as a payment operation, then refreshes
 * local state. The base PaymentOperation supplies the access token, idempotency key and new-card
 * flag that createRequest packs into an AutorechargeSettingsRequest. onPaymentComplete then
 * re-fetches the autorefill settings and the card list and reports analytics. The settings are
 * kept across saveState and restoreState under one bundle key.
 */
package com.melrono.model.payment.autorefill;

import android.os.Bundle;

import com.melrono.analytics.ConsolidatedAnalytics;
import com.melrono.analytics.SimpleEvent;
import com.melrono.config.IConfig;
import com.melrono.model.payment.IPaymentProvider;
import com.melrono.model.payment.PaymentMethod;
import com.melrono.model.payment.PaymentOperation;
import com.melrono.model.payment.PaymentResponse;
import com.melrono.model.payment.autorefill.api.AutorechargeSettingsRequest;
import com.melrono.model.payment.autorefill.api.AutorechargeSettingsResponse;
import com.melrono.model.payment.autorefill.api.AutorefillApi;
import com.melrono.model.payment.autorefill.storage.AutorefillSettings;
import com.melrono.model.payment.cards.IPaymentCardsProvider;
import com.melrono.model.user.profile.storage.User;

import io.reactivex.Single;

public class AutorefillPaymentOperation
        extends PaymentOperation<AutorechargeSettingsResponse> {

    private IAutorefillSettingsProvider mAutorefillSettingsProvider;
    private User mCurrentUser;
    private AutorefillApi mApi;

    /**
     * Bundle key for the settings. saveState writes this key even when mSettings is null, so
     * containedInsideBundle returns true for any bundle this class has saved into.
     */
    private static final String KEY_SETTINGS = "PAYMENT_OPERATION_SETTINGS";

    private AutorefillSettings mSettings;

    public AutorefillPaymentOperation(
            IAutorefillSettingsProvider autorefillSettingsProvider,
            IPaymentCardsProvider cardsProvider,
            User currentUser,
            IPaymentProvider paymentProvider,
            IConfig config,
            Bundle bundle,
            AutorefillApi apiProvider) {
        // Unlike the other constructor, this one does not assign mSettings; the settings are read
        // back from KEY_SETTINGS in restoreState.
        super(cardsProvider, paymentProvider, config, currentUser, bundle);
        mAutorefillSettingsProvider = autorefillSettingsProvider;
        mCurrentUser = currentUser;
        mApi = apiProvider;
    }

    public AutorefillPaymentOperation(
            IAutorefillSettingsProvider autorefillSettingsProvider,
            IPaymentCardsProvider cardsProvider,
            User currentUser,
            IPaymentProvider paymentProvider,
            IConfig config,
            PaymentMethod paymentMethod,
            AutorefillSettings settings,
            AutorefillApi apiProvider) {
        super(cardsProvider, paymentProvider, config, currentUser, paymentMethod);
        mAutorefillSettingsProvider = autorefillSettingsProvider;
        mCurrentUser = currentUser;
        mSettings = settings;
        mApi = apiProvider;
    }

    public static boolean containedInsideBundle(Bundle bundle) {
        return bundle.containsKey(KEY_SETTINGS);
    }


    @Override
    public void saveState(Bundle bundle) {
        super.saveState(bundle);
        bundle.putSerializable(KEY_SETTINGS, mSettings);
    }

    @Override
    public void restoreState(Bundle bundle) {
        super.restoreState(bundle);
        mSettings = (AutorefillSettings)bundle.getSerializable(KEY_SETTINGS);
    }

    @Override
    protected Single<PaymentResponse<AutorechargeSettingsResponse>> createRequest(String accessToken) {
        // Uses whichever msisdn is selected on the user at the moment the request is built, along
        // with mSettings and the token the base class passes in.
        return mApi.setAutorechargeSettings(new AutorechargeSettingsRequest(
                mCurrentUser.getSelectedMsisdn(),
                mSettings,
                getIdempotencyKey(),
                accessToken,
                isNewCard()));
    }

    @Override
    protected Single<PaymentResponse<AutorechargeSettingsResponse>> onPaymentComplete(
            PaymentResponse<AutorechargeSettingsResponse> extendFutureResponsePaymentResponse) {
        // Waits for both refreshes. zip emits only after the settings and the card list have each
        // been re-fetched, and an error from either one fails the whole result instead of
        // returning the payment response.
        return Single.zip(
                mAutorefillSettingsProvider.getAutorefillSettingsNetworkResource().update(),
                mPaymentCardsProvider.getCardsNetworkResource().update(),
                (r1, r2) -> {
                    // Analytics follow the state the server reports after the update, not the
                    // mSettings that were sent. For example, if the server reports autorecharge
                    // disabled, AUTOFILL_DISABLED is tracked.
                    AutorefillSettings settings = r1.getData();
                    if (settings.isAutorechargeEnabled()) {
                        ConsolidatedAnalytics.getInstance()
                                .trackAutofillEnabled(settings.getAutorechargeAmount().getBigDecimalValue());
                    }
                    else {
                        ConsolidatedAnalytics.getInstance()
                                .trackSimpleEvent(SimpleEvent.AUTOFILL_DISABLED);
                    }
                    // The refreshed data is not returned; callers get the original payment
                    // response unchanged.
                    return extendFutureResponsePaymentResponse;
                });
    }
}
