/*
 * Runs Stripe's 3-D Secure authentication for a payment intent or a setup intent and returns the
 * outcome to the calling fragment as an activity result. A caller starts it through
 * startActivityForResult with a ClientSecret. onCreate injects dependencies and picks the Stripe
 * key, and on first creation it calls authenticatePayment, which configures the 3DS2 UI and hands
 * the secret to the SDK. The SDK answers through onActivityResult, whose callbacks go to
 * onSuccessResult or onErrorResult, and each of those sets a result code and finishes. Failures
 * travel back as an Exception extra under INTENT_PARAM_ERROR.
 */
package com.melrono.ui.payment.card;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.melrono.config.MelronoConfigConstants;
import com.melrono.config.IConfig;
import com.melrono.model.payment.ClientSecret;
import com.melrono.model.payment.stripe.StripeKey;
import com.melrono.model.user.profile.storage.User;
import com.melrono.ui.payment.R;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.PaymentAuthConfig;
import com.stripe.android.PaymentIntentResult;
import com.stripe.android.SetupIntentResult;
import com.stripe.android.Stripe;
import com.stripe.android.model.StripeIntent;

import dagger.android.AndroidInjection;

import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

public class Card3dsActivity extends AppCompatActivity {
    /**
     * Extra key under which a failure carries a Serializable Exception, sent together with
     * RESULT_ERROR.
     */
    public final static String INTENT_PARAM_ERROR = "error";

    /**
     * Custom result codes used alongside the platform's RESULT_OK and RESULT_CANCELED;
     * RESULT_DENIED is sent for a RequiresPaymentMethod status.
     */
    public final static int RESULT_ERROR = 10;
    public final static int RESULT_DENIED = 9;

    private static final String INTENT_PARAM_CLIENT_SECRET = "client_secret";

    @Inject IConfig mConfig;
    @Inject User mCurrentUser;
    private Stripe mStripe;
    private ClientSecret mClientSecret;

    /**
     * The ClientSecret travels as a Parcelable extra and is read back in onCreate; the result
     * reaches the fragment's onActivityResult under requestCode.
     */
    public static void startActivityForResult(Fragment fragment, ClientSecret clientSecret, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), Card3dsActivity.class);
        intent.putExtra(INTENT_PARAM_CLIENT_SECRET, clientSecret);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection comes before super.onCreate so that mConfig and mCurrentUser are set before
        // anything below reads them.
        AndroidInjection.inject(this);

        super.onCreate(savedInstanceState);

        // Taps on this activity's window are ignored while authentication runs.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        Intent intent = getIntent();
        mClientSecret = intent.getParcelableExtra(INTENT_PARAM_CLIENT_SECRET);

        String stripeKey = mConfig.getStringConstant(MelronoConfigConstants.STRIPE_KEY);
        // A test user always gets the test key, whatever key the config holds.
        if (mCurrentUser.isTestUser()) {
            stripeKey = StripeKey.TEST.getKey();
        }

        mStripe = new Stripe(this, stripeKey);

        // After recreation the SDK flow is already under way, so authentication starts only
        // without saved state; mClientSecret and mStripe are still rebuilt above because
        // onActivityResult needs them.
        if (savedInstanceState == null) {
            authenticatePayment();
        }
    }

    /**
     * Drops the alpha byte and prints the RGB part as six hex digits, so a color int of 0xFF3F51B5
     * yields "#3F51B5".
     */
    private String hexColor(@ColorRes int colorRes) {
        return String.format(Locale.US, "#%06X",
                0xFFFFFF & ContextCompat.getColor(this, colorRes));
    }

    private void authenticatePayment() {
        Timber.d("Starting authentication");

        // The 3DS2 toolbar takes its colors as hex strings, which is why each color goes through
        // hexColor.
        PaymentAuthConfig.Stripe3ds2UiCustomization uiCustomization = new PaymentAuthConfig.Stripe3ds2UiCustomization
                .Builder()
                .setToolbarCustomization(new PaymentAuthConfig.Stripe3ds2ToolbarCustomization.Builder()
                        .setBackgroundColor(hexColor(R.color.colorPrimary))
                        .setStatusBarColor(hexColor(R.color.colorPrimaryDark))
                        .setHeaderText(getString(R.string.Payment_AddCard_3ds_Title))
                        .setButtonText(getString(R.string.Generic_Cancel))
                        .setTextColor(hexColor(R.color.white))
                        .build()
                )
                .build();

        // PaymentAuthConfig.init sets a static configuration, so it must run before the
        // handleNextAction call that uses it.
        PaymentAuthConfig.init(new PaymentAuthConfig.Builder()
                .set3ds2Config(new PaymentAuthConfig.Stripe3ds2Config.Builder()
                        .setTimeout(30)
                        .setUiCustomization(uiCustomization)
                        .build()
                )
                .build()
        );

        // Any exception while starting the flow, including a null client secret, ends the activity
        // at once with RESULT_ERROR and a wrapped message.
        try {
            switch (mClientSecret.getType()) {
                case PAYMENT_INTENT:
                    mStripe.handleNextActionForPayment(this, mClientSecret.getValue());
                    break;

                case SETUP_INTENT:
                    mStripe.handleNextActionForSetupIntent(this, mClientSecret.getValue());
                    break;
            }
        } catch (Exception e) {
            Intent data = new Intent();
            data.putExtra(
                    INTENT_PARAM_ERROR,
                    new Exception("Unexpected error: " + e.getLocalizedMessage())
            );
            setResult(RESULT_ERROR, data);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Picks the Stripe result parser by the same secret type that started the flow; each
        // parser reports back through its callback with the intent or an error.
        switch (mClientSecret.getType()) {
            case PAYMENT_INTENT:
                mStripe.onPaymentResult(requestCode, data, new ApiResultCallback<PaymentIntentResult>() {
                    @Override
                    public void onSuccess(@NonNull PaymentIntentResult result) {
                        StripeIntent.Status intentStatus = result.getIntent().getStatus();

                        // A missing status is reported as an error rather than mapped to a result
                        // code.
                        if (intentStatus == null) {
                            onErrorResult(new Exception("Payment result is null"));
                        } else {
                            onSuccessResult(intentStatus);
                        }
                    }

                    @Override
                    public void onError(@NonNull Exception e) {
                        onErrorResult(e);
                    }
                });
                break;
            case SETUP_INTENT:
                mStripe.onSetupResult(requestCode, data, new ApiResultCallback<SetupIntentResult>() {
                    @Override
                    public void onSuccess(@NonNull SetupIntentResult result) {
                        StripeIntent.Status intentStatus = result.getIntent().getStatus();

                        if (intentStatus == null) {
                            onErrorResult(new Exception("Payment result is null"));
                        } else {
                            onSuccessResult(intentStatus);
                        }
                    }

                    @Override
                    public void onError(@NonNull Exception e) {
                        onErrorResult(e);
                    }
                });
                break;
        }
    }

    private void onSuccessResult(StripeIntent.Status status) {
        Timber.d("Authentication success, status: " + status);
        // Succeeded and RequiresCapture count as success, RequiresPaymentMethod as a denial, and
        // RequiresAction and Canceled as a cancel; any other status returns RESULT_ERROR with the
        // status in the message.
        switch (status) {
            case Succeeded:
            case RequiresCapture:
                setResult(RESULT_OK);
                break;

            case RequiresPaymentMethod:
                setResult(RESULT_DENIED);
                break;

            case RequiresAction:
            case Canceled:
                setResult(RESULT_CANCELED);
                break;

            default:
                Intent data = new Intent();
                data.putExtra(
                        INTENT_PARAM_ERROR,
                        new Exception("Unexpected stripe status: " + status)
                );
                setResult(RESULT_ERROR, data);
                break;
        }

        // Every branch sets a result first, so the caller always receives one of OK, DENIED,
        // CANCELED or ERROR.
        finish();
    }

    /**
     * Logs the exception and forwards it unwrapped under INTENT_PARAM_ERROR.
     */
    private void onErrorResult(Exception e) {
        Timber.e(e, "Authentication error");

        Intent data = new Intent();
        data.putExtra(INTENT_PARAM_ERROR, e);
        setResult(RESULT_ERROR, data);
        finish();
    }
}
