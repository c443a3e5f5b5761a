/*
 * Routes a payment error to the right reaction. A cancelled verification is ignored, and a
 * required verification hands its client secret to the listener. Everything else goes to
 * ServerErrorHandler, along with a fallback that can show a timeout alert.
 */
package com.melrono.model.payment;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.melrono.R;
import com.melrono.model.network.errors.ServerErrorHandler;
import com.melrono.model.network.errors.ServerErrorHandler.CustomErrorHandler;
import com.melrono.model.network.errors.ServerErrorHandler.CustomUnknownErrorHandler;

public class PaymentErrorHandler {

    private static void showAlert(@NonNull Context context, @NonNull String text) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(text);
        // The OK button has no listener, so pressing it only dismisses the dialog.
        builder.setPositiveButton(R.string.Generic_Ok, null);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    public static void handleError(@NonNull Throwable throwable,
                                   @NonNull Context context,
                                   @NonNull OnSecurityVerificationRequiredListener action,
                                   @NonNull CustomErrorHandler customErrorHandler,
                                   @NonNull CustomUnknownErrorHandler customUnknownErrorHandler) {
        if (throwable instanceof SecurityVerificationCancelled) {
            return;
        }

        if (throwable instanceof SecurityVerificationRequired) {
            action.onSecurityVerificationRequired(((SecurityVerificationRequired) throwable).getClientSecret());
            return;
        }

        ServerErrorHandler.handleError(throwable, context, true,
                customErrorHandler,
                (e) -> {
                    // The caller's handler gets the first chance; if it returns true, the error
                    // counts as handled and the checks below are skipped.
                    if (customUnknownErrorHandler.handlerError(e)) {
                        return true;
                    }
                    // Checks the throwable passed to handleError rather than the callback's
                    // argument before showing the timeout message.
                    if (throwable instanceof SecurityVerificationTimeout) {
                        showAlert(context, context.getString(R.string.Payment_AddCard_3ds_Timedout));
                        return true;
                    }
                    return false;
                });
    }

    public interface OnSecurityVerificationRequiredListener {
        void onSecurityVerificationRequired(ClientSecret clientSecret);
    }

}
