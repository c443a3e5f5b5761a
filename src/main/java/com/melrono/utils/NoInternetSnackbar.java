/*
 * Shows a long Snackbar with a no-internet message and an action that opens the system wireless
 * settings. One static timestamp, shared by all callers, throttles how often it appears. The
 * Fragment, Context and Activity overloads each resolve down to a root view and call show(View).
 */
package com.melrono.utils;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import com.melrono.base.R;
import com.google.android.material.snackbar.Snackbar;

public class NoInternetSnackbar {
    private static final long MIN_INTERVAL_BETWEEN_INTERNET_ALERTS_SEC = 15;
    /**
     * Time of the last shown alert in milliseconds; it starts at 0, so the first call always
     * shows.
     */
    private static long sLatestNoInternetAlert;

    public static void show(View rootView) {
        long now = System.currentTimeMillis();
        // Whole seconds are compared with a strict greater-than. An elapsed 15,999 ms gives 15 and
        // is suppressed; 16,000 ms gives 16 and is shown.
        if ((now - sLatestNoInternetAlert) / 1000 > MIN_INTERVAL_BETWEEN_INTERNET_ALERTS_SEC) {
            // The timestamp is updated only when the snackbar is actually shown, so suppressed
            // calls don't extend the quiet period.
            sLatestNoInternetAlert = now;

            Snackbar snackbar = Snackbar.make(rootView,
                    R.string.Generic_NoInternet, Snackbar.LENGTH_LONG);

            snackbar.setAction(R.string.Generic_Settings,
                    view -> rootView.getContext().startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS)));
            snackbar.setActionTextColor(0xff46bee6);

            snackbar.show();
        }
    }

    /**
     * A fragment with no activity attached does nothing.
     */
    public static void show(Fragment fragment) {
        if (fragment.getActivity() != null) {
            show(fragment.getActivity());
        }
    }

    /**
     * The context must be an Activity; any other Context makes the cast throw ClassCastException.
     */
    public static void show(Context context) {
        show((Activity)context);
    }

    public static void show(Activity activity) {
        // Uses the first child of the content frame, which is the layout the activity set as its
        // content, and casts it to ViewGroup.
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        show((ViewGroup) contentView.getChildAt(0));
    }
}
