// A stand-in for Google Places' client (see com.google.android.libraries.places.api.Places). Only the
// members the app calls. Predictions come from the geocoding service that the app's
// GEOCODING_BASE_PATH setting points at (forward geocoding of the typed text; the request's location
// bias, a preference only, is not applied); a prediction's place id carries its coordinates
// ("lat,lng"), so fetchPlace needs no lookup. Results arrive as play-services Tasks whose listeners
// run on the main thread.
package com.google.android.libraries.places.api.net;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.melrono.config.MelronoConfigConstants;
import com.melrono.config.ProdConfig;
import com.melrono.utils.InputStreamUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class PlacesClient {
    private static final Executor sExecutor = Executors.newSingleThreadExecutor();

    private final Locale mLocale;

    public PlacesClient(Context context, Locale locale) {
        mLocale = locale;
    }

    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        return Tasks.call(sExecutor, () -> {
            URL url = new URL(new ProdConfig().getStringConstant(MelronoConfigConstants.GEOCODING_BASE_PATH)
                    + "maps/api/geocode/json?address=" + URLEncoder.encode(request.getQuery(), "UTF-8") + "&language=" + mLocale.getLanguage());
            JSONArray results = new JSONObject(InputStreamUtils.toString(url.openStream())).getJSONArray("results");
            List<AutocompletePrediction> predictions = new ArrayList<>();
            for (int i = 0; i < results.length(); i++) {
                JSONObject result = results.getJSONObject(i);
                JSONObject location = result.getJSONObject("geometry").getJSONObject("location");
                predictions.add(new AutocompletePrediction(
                        location.getDouble("lat") + "," + location.getDouble("lng"), result.getString("formatted_address")));
            }
            return new FindAutocompletePredictionsResponse(predictions);
        });
    }

    /** Fails with IllegalArgumentException for a place id this client did not make. */
    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        return Tasks.call(sExecutor, () -> {
            String[] parts = request.getPlaceId().split(",");
            if (parts.length != 2) throw new IllegalArgumentException("Unknown place id " + request.getPlaceId());
            LatLng latLng = new LatLng(Double.parseDouble(parts[0]), Double.parseDouble(parts[1]));
            return new FetchPlaceResponse(new Place(latLng));
        });
    }
}
