/*
 * Reports whether fingerprint authentication can be offered. It returns true only on Android 6.0
 * or later when fingerprint hardware is present and at least one fingerprint is enrolled; on older
 * versions it returns false without querying the system service.
 */
package com.melrono.utils;

import static android.content.Context.FINGERPRINT_SERVICE;

import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;

import com.melrono.core.BaseApplication;

public final class FingerprintUtils {

    private FingerprintUtils() {

    }

    public static boolean isFingerprintAvailable() {
        boolean result = false;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            FingerprintManager fingerprintManager = (FingerprintManager) BaseApplication.getContext().getSystemService(FINGERPRINT_SERVICE);
            //noinspection MissingPermission
            result = fingerprintManager != null && fingerprintManager.isHardwareDetected() && fingerprintManager.hasEnrolledFingerprints();
        }

        return result;
    }
}
