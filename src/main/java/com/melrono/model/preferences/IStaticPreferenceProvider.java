/*
 * Contract for app-wide settings that do not depend on the signed-in user: location permission
 * flag and last location, referral link, chosen language, store version, and per-channel
 * notification switches.
 */
package com.melrono.model.preferences;

import androidx.core.util.Pair;

import java.util.Locale;

public interface IStaticPreferenceProvider {
    void setLocationPermissionWasRequested(boolean wasRequested);

    boolean wasLocationPermissionRequested();

    void setLastKnownLocation(double latitude, double longitude);

    Pair<Double, Double> getLastKnownLocation();

    void setReferringLink(String link);

    String getReferringLink();

    Locale getSelectedLocale();

    void setSelectedLanguage(Locale locale);

    void setGooglePlayVersion(String version);

    String getGooglePlayVersion();

    boolean isNotificationChannelEnabled(String notificationChannel);

    void setNotificationChannelEnabled(String notificationChannel, boolean enabled);
}
