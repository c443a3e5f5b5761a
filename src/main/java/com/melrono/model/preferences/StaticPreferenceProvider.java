/*
 * Stores app-wide settings in the application's default shared preferences, one key per setting.
 * Each call fetches that file anew through PreferenceManager and writes with apply, so a write is
 * visible in memory at once and reaches disk in the background. Values with no native preference
 * type are encoded as strings: the location as a latitude;longitude pair and the locale as its
 * language code.
 */
package com.melrono.model.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.core.util.Pair;

import com.melrono.di.BaseProvider;

import java.util.Locale;

public class StaticPreferenceProvider extends BaseProvider implements IStaticPreferenceProvider {
    /**
     * Prefix; the channel name is appended to give one boolean key per channel.
     */
    private static final String PREFERENCE_NOTIFICATION_CHANNEL = "preference:notificcation_channel:";
    private static final String PREFERENCE_LOCATION_PERMISSION_REQUESTED = "preference:location_permission";
    private static final String PREFERENCE_LOCATION_LAST_KNOWN = "preference:last_known_location";
    private static final String PREFERENCE_TERMS_AND_CONDITIONS = "preference:terms_and_conditions";
    private static final String PREFERENCE_CONTRACT = "preference:contract";
    private static final String PREFERENCE_PRIVACY_POLICY = "preference:privacy_policy";
    private static final String PREFERENCE_REFERRING_LINK = "preference:referring_link";
    public static final String PREFERENCE_SELECTED_LANGUAGE_KEY = "preference:selected_language_key";
    private static final String PREFERENCE_GOOGLE_PLAY_VERSION_KEY = "preference:google_play_version";

    private final Context mApplicationContext;

    /**
     * The given context is kept for the provider's lifetime and used for every preference lookup.
     */
    public StaticPreferenceProvider(Context applicationContext) {
        mApplicationContext = applicationContext;
    }

    @Override
    public void setLocationPermissionWasRequested(boolean wasRequested) {
        PreferenceManager.getDefaultSharedPreferences(mApplicationContext)
                .edit()
                .putBoolean(PREFERENCE_LOCATION_PERMISSION_REQUESTED, wasRequested)
                .apply();
    }

    @Override
    public boolean wasLocationPermissionRequested() {
        // False until setLocationPermissionWasRequested has stored a value.
        return PreferenceManager.getDefaultSharedPreferences(mApplicationContext)
                .getBoolean(PREFERENCE_LOCATION_PERMISSION_REQUESTED, false);
    }

    @Override
    public void setLastKnownLocation(double latitude, double longitude) {
        // Stored as one string, for example 55.5 and 37.25 become "55.5;37.25", which
        // getLastKnownLocation splits back.
        PreferenceManager.getDefaultSharedPreferences(mApplicationContext)
                .edit()
                .putString(PREFERENCE_LOCATION_LAST_KNOWN, String.valueOf(latitude) + ";" + String.valueOf(longitude))
                .apply();
    }

    @Override
    public Pair<Double, Double> getLastKnownLocation() {
        String coordinates = PreferenceManager.getDefaultSharedPreferences(mApplicationContext)
                .getString(PREFERENCE_LOCATION_LAST_KNOWN, null);

        if (coordinates != null) {
            String[] splitted = coordinates.split(";");

            // Returns null when nothing is stored or the string does not split into exactly two
            // parts; a part that is not a number makes Double.valueOf throw NumberFormatException.
            if (splitted.length == 2) {
                double latitude = Double.valueOf(splitted[0]);
                double longitude = Double.valueOf(splitted[1]);

                return new Pair<>(latitude, longitude);
            }
        }

        return null;
    }

    @Override
    public void setReferringLink(String link) {
        PreferenceManager.getDefaultSharedPreferences(mApplicationContext)
                .edit()
                .putString(PREFERENCE_REFERRING_LINK, link)
                .apply();
    }

    @Override
    public String getReferringLink() {
        // Null until a link has been stored.
        return PreferenceManager.getDefaultSharedPreferences(mApplicationContext)
                .getString(PREFERENCE_REFERRING_LINK, null);
    }

    @Override
    public Locale getSelectedLocale() {
        String language = PreferenceManager.getDefaultSharedPreferences(mApplicationContext)
                .getString(PREFERENCE_SELECTED_LANGUAGE_KEY, null);
        // Only the language code is kept, so a locale stored as en_US comes back with language en
        // and no country.
        return language != null ? new Locale(language) : null;
    }

    @Override
    public void setSelectedLanguage(Locale locale) {
        if (locale != null) {
            PreferenceManager.getDefaultSharedPreferences(mApplicationContext)
                    .edit()
                    .putString(PREFERENCE_SELECTED_LANGUAGE_KEY, locale.getLanguage())
                    .apply();
        } else {
            // Writing null through putString removes the key, so getSelectedLocale returns null
            // afterwards.
            PreferenceManager.getDefaultSharedPreferences(mApplicationContext)
                    .edit()
                    .putString(PREFERENCE_SELECTED_LANGUAGE_KEY, null)
                    .apply();
        }
    }

    @Override
    public void setGooglePlayVersion(String version) {
        PreferenceManager.getDefaultSharedPreferences(mApplicationContext)
                .edit()
                .putString(PREFERENCE_GOOGLE_PLAY_VERSION_KEY, version)
                .apply();
    }

    @Override
    public String getGooglePlayVersion() {
        // Null until a version has been stored.
        return PreferenceManager.getDefaultSharedPreferences(mApplicationContext)
                .getString(PREFERENCE_GOOGLE_PLAY_VERSION_KEY, null);
    }

    @Override
    public boolean isNotificationChannelEnabled(String notificationChannel) {
        // Defaults to true, so a channel never switched off counts as enabled.
        return PreferenceManager.getDefaultSharedPreferences(mApplicationContext)
                .getBoolean(PREFERENCE_NOTIFICATION_CHANNEL + notificationChannel, true);
    }

    @Override
    public void setNotificationChannelEnabled(String notificationChannel, boolean enabled) {
        PreferenceManager.getDefaultSharedPreferences(mApplicationContext)
                .edit()
                .putBoolean(PREFERENCE_NOTIFICATION_CHANNEL + notificationChannel, enabled)
                .apply();
    }
}
