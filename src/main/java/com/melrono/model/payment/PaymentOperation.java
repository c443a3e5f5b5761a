/*
 * Drives one payment request, which a subclass builds, from resolving a payment method id to a
 * final result. send first gets the id, creating a Stripe payment method from new card details
 * when needed, then passes it to createRequest and feeds each response to processResponse.
 * processResponse turns the server status into an error, a delayed re-check or the subclass's
 * onPaymentComplete. While a send is subscribed, the idempotency key is registered as running with
 * IPaymentProvider, and final statuses mark it completed. saveState and restoreState carry the
 * key, card data, cached id, status and retry count through a Bundle, so a recreated operation
 * resumes with the same key.
 */
package com.melrono.model.payment;

import android.content.Context;
import android.net.TrafficStats;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrono.R;
import com.melrono.config.MelronoConfigConstants;
import com.melrono.config.IConfig;
import com.melrono.core.BaseApplication;
import com.melrono.model.network.errors.ServerError;
import com.melrono.model.network.errors.ServerErrorException;
import com.melrono.model.network.errors.ServerErrorType;
import com.melrono.model.payment.cards.CardInfo;
import com.melrono.model.payment.cards.IPaymentCardsProvider;
import com.melrono.model.payment.stripe.StripeKey;
import com.melrono.model.user.profile.storage.User;
import com.melrono.utils.IdempotencyKey;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.Stripe;
import com.stripe.android.StripeError;
import com.stripe.android.exception.StripeException;
import com.stripe.android.model.PaymentMethodCreateParams;

import io.reactivex.Single;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public abstract class PaymentOperation<DataType> {

    private static final String KEY_CARD_INFO = "PAYMENT_OPERATION_CARD_INFO";
    private static final String KEY_CARD_ID = "PAYMENT_OPERATION_CARD_ID";
    private static final String KEY_PAYMENT_METHOD_ID = "KEY_PAYMENT_METHOD_ID";
    private static final String KEY_STATUS = "PAYMENT_OPERATION_STATUS";
    private static final String KEY_PENDING_RETRY_COUNT = "PENDING_RETRY_COUNT";


    protected IPaymentCardsProvider mPaymentCardsProvider;
    protected IPaymentProvider mPaymentProvider;
    protected IConfig mConfig;
    protected User mCurrentUser;
    /**
     * Created once per operation and reused on every resend and re-check, so repeated requests
     * share one key; when the operation is built from a Bundle, the key is restored rather than
     * created anew.
     */
    private IdempotencyKey mIdempotencyKey;

    private CardInfo mCardInfo;
    private String mCardId;
    /**
     * Caches the id from the first successful resolution, so later sends, including pending
     * re-checks, skip the Stripe call.
     */
    private String mPaymentMethodId;
    private PaymentStatus mStatus;
    /**
     * Counts PENDING responses over the operation's lifetime; processResponse compares it with the
     * configured retry count.
     */
    private int mPendingRetryCount;

    public PaymentOperation(IPaymentCardsProvider paymentCardsProvider, IPaymentProvider paymentProvider, IConfig config, User currentUser, @Nullable PaymentMethod paymentMethod) {
        mPaymentCardsProvider = paymentCardsProvider;
        mPaymentProvider = paymentProvider;
        mConfig = config;
        mCurrentUser = currentUser;
        if (paymentMethod != null) {
            mCardId = paymentMethod.getCardId();
            mCardInfo = paymentMethod.getCardInfo();
        }
        mIdempotencyKey = new IdempotencyKey();
    }

    /**
     * Expects a Bundle written by saveState; absent entries come back as null, and the retry count
     * comes back as 0.
     */
    public PaymentOperation(IPaymentCardsProvider paymentCardsProvider, IPaymentProvider paymentProvider, IConfig config, User currentUser, @NonNull Bundle bundle) {
        mPaymentCardsProvider = paymentCardsProvider;
        mPaymentProvider = paymentProvider;
        mConfig = config;
        mCurrentUser = currentUser;
        restoreState(bundle);
    }

    @Nullable
    public PaymentStatus getStatus() {
        return mStatus;
    }

    public String getIdempotencyKey() {
        return mIdempotencyKey.getKey();
    }

    /**
     * True whenever card details were supplied, even after a Stripe id has been cached.
     */
    public boolean isNewCard() {
        return mCardInfo != null;
    }

    public void saveState(Bundle bundle) {
        bundle.putSerializable(KEY_CARD_INFO, mCardInfo);
        bundle.putString(KEY_CARD_ID, mCardId);
        bundle.putString(KEY_PAYMENT_METHOD_ID, mPaymentMethodId);
        bundle.putSerializable(KEY_STATUS, mStatus);
        mIdempotencyKey.saveState(bundle);
        bundle.putInt(KEY_PENDING_RETRY_COUNT, mPendingRetryCount);

    }

    public void restoreState(Bundle bundle) {
        mCardInfo = (CardInfo) bundle.getSerializable(KEY_CARD_INFO);
        mCardId = bundle.getString(KEY_CARD_ID);
        mPaymentMethodId = bundle.getString(KEY_PAYMENT_METHOD_ID);
        mStatus = (PaymentStatus) bundle.getSerializable(KEY_STATUS);
        mIdempotencyKey = IdempotencyKey.restoreState(bundle);
        mPendingRetryCount = bundle.getInt(KEY_PENDING_RETRY_COUNT);
    }

    /**
     * The subclass builds the server call for the resolved id, which may be a saved card id, a
     * Stripe payment method id or an empty string.
     */
    protected abstract Single<PaymentResponse<DataType>> createRequest(@NonNull final String paymentMethodId);

    /**
     * Called only for COMPLETED responses, after the key is marked completed and the card list
     * update has been requested.
     */
    protected abstract Single<PaymentResponse<DataType>> onPaymentComplete(PaymentResponse<DataType> response);

    /**
     * The order of checks matters: a cached id wins, then a saved card id, then an empty string
     * when no card was given. Only the last case contacts Stripe.
     */
    private Single<String> registerPaymentMethodId() {
        if (mPaymentMethodId != null) {
            return Single.just(mPaymentMethodId);
        }

        if (mCardId != null) {
            return Single.just(mCardId);
        }

        if (mCardInfo == null) {
            return Single.just("");
        }

        // Runs at subscription time and blocks the subscribing thread for the synchronous Stripe
        // call.
        return Single.fromCallable(() -> {
            TrafficStats.setThreadStatsTag(2000);
            // Month and year are parsed before the try, so non-numeric text fails the Single with
            // an unchanged NumberFormatException; a two-digit year of 27 becomes 2027.
            int expiryMonth = Integer.valueOf(mCardInfo.getMonth());
            int expiryYear = 2000 + Integer.valueOf(mCardInfo.getYearTwoDigits());

            try {
                String stripeKey = mConfig.getStringConstant(MelronoConfigConstants.STRIPE_KEY);
                // Test users always get the test key, whatever key is configured.
                if (mCurrentUser.isTestUser()) {
                    stripeKey = StripeKey.TEST.getKey();
                }

                Timber.d("Using stripe key: " + stripeKey);

                // Initialises the Stripe SDK configuration with the same key before the payment
                // method is created.
                PaymentConfiguration.init(BaseApplication.getContext(), stripeKey);
                PaymentMethodCreateParams params = PaymentMethodCreateParams.create(
                        new PaymentMethodCreateParams.Card.Builder()
                                .setNumber(mCardInfo.getNumber())
                                .setExpiryYear(expiryYear)
                                .setExpiryMonth(expiryMonth)
                                .setCvc(mCardInfo.getCvc())
                                .build());

                // Only the id of the created payment method is kept; send then stores it in
                // mPaymentMethodId.
                return new Stripe(BaseApplication.getContext(), stripeKey).createPaymentMethodSynchronous(params).id;

            } catch (Throwable e) {
                Timber.e(e, "Stripe error");
                if (e instanceof StripeException) {
                    String errorText = null;
                    Context context = BaseApplication.getContext();

                    StripeError error = ((StripeException) e).getStripeError();
                    // Without an error code, the exception's own localized message is used.
                    if (error == null || error.getCode() == null) {
                        errorText = ((StripeException) e).getLocalizedMessage();
                    } else {
                        // Known card error codes map to the app's own strings, and any other code
                        // leaves errorText null.
                        switch (error.getCode()) {
                            case "invalid_number":
                                errorText = context.getString(R.string.Payment_AddCard_InvalidNumber);
                                break;
                            case "incorrect_number":
                                errorText = context.getString(R.string.Payment_AddCard_IncorrectNumber);
                                break;
                            case "missing":
                                errorText = context.getString(R.string.Payment_AddCard_Missing);
                                break;
                            case "invalid_expiry_month":
                                errorText = context.getString(R.string.Payment_AddCard_InvalidExpirationMonth);
                                break;
                            case "invalid_expiry_year":
                                errorText = context.getString(R.string.Payment_AddCard_InvalidExpirationYear);
                                break;
                            case "expired_card":
                                errorText = context.getString(R.string.Payment_AddCard_Expired);
                                break;
                            case "invalid_cvc":
                                errorText = context.getString(R.string.Payment_AddCard_InvalidCvc);
                                break;
                            case "incorrect_cvc":
                                errorText = context.getString(R.string.Payment_AddCard_IncorrectCvc);
                                break;
                            case "invalid_swipe_data":
                                errorText = context.getString(R.string.Payment_AddCard_InvalidSwipeData);
                                break;
                            case "incorrect_zip":
                                errorText = context.getString(R.string.Payment_AddCard_IncorrectZip);
                                break;
                            case "card_declined":
                                errorText = context.getString(R.string.Payment_AddCard_Declined);
                                break;
                            case "processing_error":
                                errorText = context.getString(R.string.Payment_AddCard_ProcessingError);
                                break;
                        }
                    }

                    // A translated message is wrapped as a ServerErrorException so it goes through
                    // the usual server error handling; otherwise the original exception propagates
                    // unchanged.
                    if (errorText != null) {
                        // create fake data
                        throw new ServerErrorException(ServerError.fakeErrorWithMessage(errorText));
                    } else {
                        throw e;
                    }
                } else {
                    throw e;
                }
            }
        });
    }

    /**
     * Each subscription resolves the id again, though a cached id returns at once. The running
     * mark is removed on success, error or disposal.
     */
    public Single<PaymentResponse<DataType>> send() {
        return registerPaymentMethodId()
                .flatMap(paymentMethodId -> {
                    // Cached before the request, so a resend after PENDING reuses the same id.
                    mPaymentMethodId = paymentMethodId;
                    return createRequest(paymentMethodId);
                })
                .flatMap(this::processResponse)
                .doOnSubscribe(disposable -> mPaymentProvider.registerRunningPaymentOperation(getIdempotencyKey()))
                .doFinally(() -> mPaymentProvider.unregisterRunningPaymentOperation(getIdempotencyKey()));
    }

    private Single<PaymentResponse<DataType>> processResponse(PaymentResponse<DataType> response) {
        // The server status is upper-cased with the root locale, so pending becomes PENDING; text
        // with no matching constant makes valueOf throw IllegalArgumentException, which fails the
        // Single.
        mStatus = PaymentStatus.valueOf(response.getStatus().toUpperCase(Locale.ROOT));

        switch (mStatus) {
            case REDIRECT:
                // The client secret travels inside the exception to PaymentErrorHandler, which
                // passes it to the verification listener.
                return Single.error(new SecurityVerificationRequired(response.getClientSecret()));

            case PENDING:
                // The counter is incremented before the comparison. With a configured count of 3,
                // the first and second PENDING responses wait and re-check, and the third fails
                // with SecurityVerificationTimeout.
                if (++mPendingRetryCount < mConfig.getIntConstant(MelronoConfigConstants.PAYMENT_OPERATION_RETRY_COUNT)) {
                    return Single
                            .timer(mConfig.getIntConstant(MelronoConfigConstants.PAYMENT_OPERATION_RETRY_INTERVAL), TimeUnit.SECONDS)
                            .flatMap(aLong -> {
                                // A result stored in the provider under this key is processed like
                                // a server response; otherwise the whole request is sent again
                                // with the same key.
                                PaymentResponse res = mPaymentProvider.getPaymentOperationResult(getIdempotencyKey());
                                if (res != null) {
                                    Timber.d("Using push notification to complete payment operation");
                                    return processResponse(res);
                                }
                                return send();
                            });
                } else {
                    return Single.error(new SecurityVerificationTimeout());
                }
            case CANCELED:
                return Single.error(new SecurityVerificationCancelled());
            case ERROR:
            case FAILED: {
                // A failed payment is still marked completed for this key.
                mPaymentProvider.registerCompletedPaymentOperation(getIdempotencyKey());
                // Falls back to a generic unknown error when the response carries no message.
                ServerError fakeServerError = new ServerError(ServerErrorType.UNKNOWN_ERROR);
                if (!TextUtils.isEmpty(response.getMessage())) {
                    fakeServerError = ServerError.fakeErrorWithMessage(response.getMessage());
                }
                return Single.error(new ServerErrorException(fakeServerError));
            }
            case COMPLETED: {
                mPaymentProvider.registerCompletedPaymentOperation(getIdempotencyKey());
                // Asks the cards network resource to update before the subclass hook runs.
                mPaymentCardsProvider.getCardsNetworkResource().update();
                return onPaymentComplete(response);
            }
            default:
                throw new RuntimeException("Unknown status: " + mStatus);
        }
    }

}
