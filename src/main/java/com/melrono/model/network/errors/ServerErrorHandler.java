/*
 * Turns a failed server call into user feedback. handleError returns early for a null context or a
 * finishing Activity. It then lets a caller-supplied handler claim the error by returning true.
 * Otherwise a ServerErrorException is routed by its ServerErrorType, and any other Throwable by
 * its package. The helpers show either an AlertDialog or a lighter Toast or snackbar, chosen by
 * showDialog.
 */
package com.melrono.model.network.errors;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.melrono.base.R;
import com.melrono.utils.InternetConnectionUtils;
import com.melrono.utils.NoInternetSnackbar;

import timber.log.Timber;

public class ServerErrorHandler {

    /**
     * Same as the five-argument form, with no handler for throwables that are not server errors.
     */
    public static void handleError(Throwable e, Context context, boolean showDialog, CustomErrorHandler errorHandler) {
        handleError(e, context, showDialog, errorHandler, null);
    }

    public static void handleError(Throwable e, Context context, boolean showDialog, CustomErrorHandler errorHandler, CustomUnknownErrorHandler unknownErrorHandler) {
        if (context == null) {
            return;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // A finishing Activity can no longer host a dialog, so nothing is shown.
            if (activity.isFinishing()) {
                return;
            }
        }
        if (e instanceof ServerErrorException) {
            ServerError error = ((ServerErrorException) e).getServerError();
            Timber.e("Server error received " + error);

            boolean handled = false;
            if (errorHandler != null) {
                handled = errorHandler.handleError(error);
            }

            // Only NETWORK_ERROR and BAD_REQUEST get dedicated UI. Every other type, such as
            // TOO_MANY_REQUESTS for status 429, falls to the generic unknown-error path.
            if (!handled) {
                if (error.getType() == ServerErrorType.NETWORK_ERROR) {
                    handleNetworkError(context, error, showDialog);
                } else if (error.getType() == ServerErrorType.BAD_REQUEST) {
                    handleBadRequestError(context, e, error, showDialog);
                } else {
                    handleUnknownError(context, e, showDialog);
                }
            }
        } else {
            Timber.e(e, "Unknown server error");

            boolean handled = false;
            if (unknownErrorHandler != null) {
                handled = unknownErrorHandler.handlerError(e);
            }

            if (!handled) {
                // Exceptions from the com.stripe.exception package get a payment-specific dialog,
                // matched by canonical class name.
                if (e.getClass().getCanonicalName().startsWith("com.stripe.exception")) {
                    handleStripeError(context, e);
                } else {
                    handleUnknownError(context, e, showDialog);
                }
            }
        }
    }

    /**
     * Connectivity is checked again here rather than read from the error, so the text matches the
     * state at display time. The offline dialog's Settings button opens wireless settings. Without
     * a dialog, being offline shows NoInternetSnackbar and being online shows a short Toast.
     */
    private static void handleNetworkError(Context context, ServerError error, boolean showDialog) {
        if (showDialog) {
            AlertDialog.Builder dlgBuilder = new AlertDialog.Builder(context);
            if (InternetConnectionUtils.isNetworkAvailable(context)) {
                dlgBuilder.setMessage(R.string.Generic_ConnectionError);
                dlgBuilder.setPositiveButton(R.string.Generic_Ok, null);
            } else {
                dlgBuilder.setMessage(R.string.Generic_NoInternet);
                dlgBuilder.setPositiveButton(R.string.Generic_Settings, (dialogInterface, i) ->
                        context.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS)));
                dlgBuilder.setNegativeButton(R.string.Generic_Cancel, null);
            }
            dlgBuilder.create().show();
        } else {
            if (InternetConnectionUtils.isNetworkAvailable(context)) {
                Toast.makeText(context, R.string.Generic_ConnectionError, Toast.LENGTH_SHORT).show();
            } else {
                NoInternetSnackbar.show(context);
            }
        }
    }

    private static void handleBadRequestError(Context context, Throwable e, ServerError error, boolean showDialog) {
        // TextUtils.isEmpty covers both null and "", so a 4xx body without a message gets the
        // generic treatment instead of an empty dialog or Toast.
        if (TextUtils.isEmpty(error.getMessage())) {
            handleUnknownError(context, e, showDialog);
        } else {
            if (showDialog) {
                AlertDialog.Builder dlgBuilder = new AlertDialog.Builder(context);
                dlgBuilder.setMessage(error.getMessage());
                dlgBuilder.setPositiveButton(R.string.Generic_Ok, null);
                dlgBuilder.create().show();
            } else {
                Toast.makeText(context, error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    private static void handleStripeError(Context context, Throwable e) {
        // Always a dialog; this method takes no showDialog flag.
        AlertDialog.Builder dlgBuilder = new AlertDialog.Builder(context);
        dlgBuilder.setMessage(R.string.Payment_StripeError);
        dlgBuilder.setPositiveButton(R.string.Generic_Ok, null);
        dlgBuilder.create().show();
    }

    private static void handleUnknownError(Context context, Throwable e, boolean showDialog) {
        if (showDialog) {
            // The details text is the simple class name plus the message. For example, an
            // IOException with message "timeout" gives "IOException: timeout", and a
            // ServerErrorException shows its server message after its class name.
            String message = e.getClass().getSimpleName();
            if (!TextUtils.isEmpty(e.getMessage())) {
                message += ": " + e.getMessage();
            }

            AlertDialog.Builder dlgBuilder = new AlertDialog.Builder(context);
            dlgBuilder.setMessage(R.string.Generic_UnknownError);
            dlgBuilder.setPositiveButton(R.string.Generic_Ok, null);

            // Copied into an effectively final local so the lambda can capture it.
            String finalMessage = message;
            dlgBuilder.setNegativeButton(R.string.Generic_Details, (dialogInterface, i) -> {
                AlertDialog.Builder dlgDetailsBuilder = new AlertDialog.Builder(context);
                dlgDetailsBuilder.setMessage(finalMessage);
                dlgDetailsBuilder.setPositiveButton(R.string.Generic_Ok, null);
                dlgDetailsBuilder.create().show();
            });
            dlgBuilder.create().show();
        } else {
            Toast.makeText(context, R.string.Generic_Error, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Return true to consume the error and skip the default UI.
     */
    public interface CustomErrorHandler {
        boolean handleError(ServerError error);
    }

    /**
     * Return true to consume a non-server throwable and skip the default UI.
     */
    public interface CustomUnknownErrorHandler {
        boolean handlerError(Throwable error);
    }
}
