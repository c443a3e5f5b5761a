// A stand-in for Stripe's payments SDK (billing is not rebuilt here): written from the app's calls only.
// A typed card is checked as a card network would check it and gets a payment-method id; no money
// moves here: whether a payment is paid is the answer of the backend's billing stand-in.
package com.stripe.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.stripe.android.exception.StripeException;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.PaymentMethodCreateParams;
import com.stripe.android.model.StripeIntent;

import java.util.Calendar;
import java.util.concurrent.atomic.AtomicInteger;

public class Stripe {
    /** The request codes of the bank's check page started by handleNextAction*. */
    public static final int PAYMENT_REQUEST_CODE = 50000, SETUP_REQUEST_CODE = 50001;
    /** The action of the bank's check page; nothing here serves it (no 3-D Secure without a bank). */
    public static final String ACTION_NEXT_ACTION = "com.stripe.android.NEXT_ACTION";
    public static final String EXTRA_CLIENT_SECRET = "client_secret";

    private static final AtomicInteger COUNTER = new AtomicInteger();

    private String paymentSecret, setupSecret;

    public Stripe(Context context, String publishableKey) {
    }

    /** Checks the card from its input; the id names the card's last 4 digits ("pm_<n>_<last4>"). */
    public PaymentMethod createPaymentMethodSynchronous(PaymentMethodCreateParams params) throws StripeException {
        PaymentMethodCreateParams.Card card = params.getCard();
        String number = card.getNumber() == null ? "" : card.getNumber().replaceAll("[ -]", "");
        if (!number.matches("[0-9]{12,19}")) throw error("invalid_number", "The card number is not a valid card number.");
        if (!luhn(number)) throw error("incorrect_number", "The card number is incorrect.");
        Integer month = card.getExpiryMonth(), year = card.getExpiryYear();
        if (month == null || month < 1 || month > 12) throw error("invalid_expiry_month", "The expiration month is invalid.");
        Calendar now = Calendar.getInstance();
        int current = now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1;
        if (year == null || year * 12 + month < current) throw error("invalid_expiry_year", "The expiration year is invalid.");
        String cvc = card.getCvc() == null ? "" : card.getCvc().trim();
        if (!cvc.matches("[0-9]{3,4}")) throw error("invalid_cvc", "The security code is invalid.");
        return new PaymentMethod("pm_" + COUNTER.incrementAndGet() + "_" + number.substring(number.length() - 4));
    }

    private static boolean luhn(String digits) {
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(digits.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }

    private static StripeException error(String code, String message) {
        return new StripeException(new StripeError(code, message), message);
    }

    /** Remembers the client secret and starts the bank's check page for a result. */
    public void handleNextActionForPayment(Activity activity, String clientSecret) {
        paymentSecret = clientSecret;
        activity.startActivityForResult(new Intent(ACTION_NEXT_ACTION).putExtra(EXTRA_CLIENT_SECRET, clientSecret), PAYMENT_REQUEST_CODE);
    }

    public void handleNextActionForSetupIntent(Activity activity, String clientSecret) {
        setupSecret = clientSecret;
        activity.startActivityForResult(new Intent(ACTION_NEXT_ACTION).putExtra(EXTRA_CLIENT_SECRET, clientSecret), SETUP_REQUEST_CODE);
    }

    /**
     * The remembered intent as the bank left it. The result code does not reach this call, so a
     * page that answered with data (RESULT_OK) counts as succeeded and one without (back) as canceled.
     */
    public boolean onPaymentResult(int requestCode, Intent data, ApiResultCallback<PaymentIntentResult> callback) {
        if (requestCode != PAYMENT_REQUEST_CODE) return false;
        callback.onSuccess(new PaymentIntentResult(intent(paymentSecret, data)));
        return true;
    }

    public boolean onSetupResult(int requestCode, Intent data, ApiResultCallback<SetupIntentResult> callback) {
        if (requestCode != SETUP_REQUEST_CODE) return false;
        callback.onSuccess(new SetupIntentResult(intent(setupSecret, data)));
        return true;
    }

    private static StripeIntent intent(String clientSecret, Intent data) {
        return new StripeIntent(clientSecret, data != null ? StripeIntent.Status.Succeeded : StripeIntent.Status.Canceled);
    }
}
