package com.melrono.logs;

import android.util.Log;

import com.melrono.utils.CrashlyticsNonFatal;

import timber.log.Timber;

/**
 * Reports every error logged with a throwable to Crashlytics as a non-fatal event. Other log
 * lines are ignored.
 */
public class CrashlyticsTree extends Timber.Tree {

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        if (priority >= Log.ERROR && t != null) {
            CrashlyticsNonFatal.trackError(t);
        }
    }
}
