/*
 * Reverse-geocodes a point by calling the Geocoding REST endpoint at the configured base path. It
 * builds the query URL from the coordinates and the app's selected language, reads the JSON reply
 * and parses it with Gson into the response object. All of this happens lazily on the network
 * scheduler when the returned Single is subscribed.
 */
package com.melrono.utils.geocoder;

import com.melrono.config.MelronoConfigConstants;
import com.melrono.config.ProdConfig;
import com.melrono.core.MainSchedulers;
import com.melrono.utils.InputStreamUtils;
import com.melrono.utils.LocaleUtils;
import com.melrono.utils.geocoder.api.GeocoderResponseDto;
import com.google.gson.Gson;

import java.net.URL;
import java.net.URLConnection;
import java.util.Locale;

import io.reactivex.Single;

/**
 * Asks the Geocoding REST API (the GEOCODING_BASE_PATH setting) directly, in the app's language.
 */
public class DirectGeocoder implements IGeocoder {

    @Override
    public Single<GeocoderResponseDto> geocode(double latitude, double longitude) {
        // fromCallable defers the request until subscription, and each subscription sends its own
        // request. Any exception from building the URL, connecting, reading or parsing reaches the
        // subscriber as an error.
        return Single.fromCallable(() -> {
            // Locale.US keeps the decimal separator a dot.
            URL url = new URL(String.format(
                    Locale.US,
                    "%smaps/api/geocode/json?latlng=%.6f,%.6f&language=%s&key=%s",
                    new ProdConfig().getStringConstant(MelronoConfigConstants.GEOCODING_BASE_PATH),
                    latitude,
                    longitude,
                    LocaleUtils.getSelectedLocaleOrDefault().getLanguage(),
                    "YOUR_MAPS_API_KEY"
            ));
            // The connect timeout is 10 s and each read waits up to 20 s. A server that does not
            // respond therefore fails the Single instead of holding the network thread
            // indefinitely.
            URLConnection connection = url.openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(20000);

            String json = InputStreamUtils.toString(connection.getInputStream());
            // Gson maps the reply onto the response and result objects through their serialized
            // field names.
            return new Gson().fromJson(json, GeocoderResponseDto.class);
        }).subscribeOn(MainSchedulers.getNetworkScheduler());
    }
}
