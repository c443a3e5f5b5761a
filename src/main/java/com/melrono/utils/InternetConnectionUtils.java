/*
 * Reports whether the device currently has a connected network, by asking the connectivity service
 * once per call.
 */
package com.melrono.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class InternetConnectionUtils {

    private InternetConnectionUtils() {
    }

    /**
     * True when the device has an active network that is connected.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service is handled like having no active network, so the method
        // returns false instead of throwing.
        NetworkInfo netInfo = manager != null ? manager.getActiveNetworkInfo() : null;
        return netInfo != null && netInfo.isConnected();
    }
}
