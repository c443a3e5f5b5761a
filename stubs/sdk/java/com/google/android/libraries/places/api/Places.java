// A stand-in for the Google Places SDK. The served Places 6.x dropped members the app calls
// (initialize with a Locale, TypeFilter, Place.Field.LAT_LNG, getLatLng) and needs Google's servers
// and an API key. Only the members the app calls. Address search goes through the geocoding service
// that the app's GEOCODING_BASE_PATH setting points at instead of Google's Places servers (see PlacesClient).
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.Locale;

public class Places {
    private static volatile boolean sInitialized;
    private static volatile Locale sLocale = Locale.getDefault();

    public static boolean isInitialized() {
        return sInitialized;
    }

    /** The API key has no use here: the geocoding service is asked without it. */
    public static void initialize(Context context, String apiKey, Locale locale) {
        sLocale = locale;
        sInitialized = true;
    }

    public static PlacesClient createClient(Context context) {
        return new PlacesClient(context.getApplicationContext(), sLocale);
    }
}
