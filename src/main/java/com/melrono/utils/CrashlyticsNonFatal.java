/*
 * Sends a caught throwable to Firebase Crashlytics as a non-fatal report.
 */
package com.melrono.utils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class CrashlyticsNonFatal {
    public static void trackError(Throwable e) {
        FirebaseCrashlytics.getInstance().recordException(e);
    }
}
