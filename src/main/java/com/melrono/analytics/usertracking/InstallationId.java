/*
 * Provides an identifier for this installation: a random UUID made on first request, stored in
 * private shared preferences and cached in a static field so later calls skip the read.
 */
package com.melrono.analytics.usertracking;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class InstallationId {

    private static String sInstallationId;

    /**
     * Synchronized so two first callers cannot create different IDs; it checks the cache, then the
     * stored value, and only then makes and saves a new UUID.
     */
    public synchronized static String getId(Context context) {
        if (sInstallationId == null) {
            sInstallationId = readId(context);
            if (sInstallationId == null) {
                sInstallationId = generateId();
                saveId(context, sInstallationId);
            }
        }
        return sInstallationId;
    }

    /* Private methods */

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("installation_id", Context.MODE_PRIVATE);
    }

    private static String readId(Context context) {
        return getPreferences(context)
                .getString("installation_id", null);
    }

    /**
     * apply writes in the background, but the static cache already holds the value, so this
     * process gets the same ID at once.
     */
    private static void saveId(Context context, String installationId) {
        getPreferences(context)
                .edit()
                .putString("installation_id", installationId)
                .apply();
    }

    private static String generateId() {
        return UUID.randomUUID().toString();
    }
}
