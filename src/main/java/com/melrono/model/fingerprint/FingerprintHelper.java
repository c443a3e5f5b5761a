package com.melrono.model.fingerprint;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;

import com.melrono.core.BaseApplication;
import com.melrono.ui.pincode.FingerprintListener;
import com.melrono.utils.FingerprintUtils;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * Authenticates with the system FingerprintManager. A listener gets at most one result per
 * startListening; stopListening cancels the scan that listener started.
 */
public class FingerprintHelper implements IFingerprintHelper {

    private final Map<FingerprintListener, CancellationSignal> mCancellationSignals = new HashMap<>();

    @SuppressLint("MissingPermission")
    @Override
    public void startListening(FingerprintListener listener) {
        if (listener == null || mCancellationSignals.containsKey(listener)
                || Build.VERSION.SDK_INT < Build.VERSION_CODES.M || !FingerprintUtils.isFingerprintAvailable()) {
            return;
        }
        FingerprintManager fingerprintManager = (FingerprintManager) BaseApplication.getContext()
                .getSystemService(Context.FINGERPRINT_SERVICE);
        CancellationSignal cancellationSignal = new CancellationSignal();
        mCancellationSignals.put(listener, cancellationSignal);
        fingerprintManager.authenticate(null, cancellationSignal, 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                mCancellationSignals.remove(listener);
                listener.onAuthComplete();
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                // A scan cancelled by stopListening reports an error too; it is not passed on.
                if (mCancellationSignals.get(listener) == cancellationSignal) {
                    mCancellationSignals.remove(listener);
                    listener.onAuthError(new Exception(String.valueOf(errString)));
                }
            }

            @Override
            public void onAuthenticationFailed() {
                // A finger that does not match: the scan goes on, so nothing is reported yet.
                Timber.d("Fingerprint not recognized");
            }
        }, null);
    }

    @Override
    public void stopListening(FingerprintListener listener) {
        CancellationSignal cancellationSignal = mCancellationSignals.remove(listener);
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
        }
    }
}
