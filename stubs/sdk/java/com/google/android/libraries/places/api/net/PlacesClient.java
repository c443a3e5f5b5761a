// A stand-in for Google Places' client (see com.google.android.libraries.places.api.Places). Only the
// members the app calls. Predictions come from android.location.Geocoder (the request's location
// bias, a preference only, is not applied); a prediction's place id carries its coordinates
// ("lat,lng"), so fetchPlace needs no lookup. Results arrive as play-services Tasks whose listeners
// run on the main thread.
package com.google.android.libraries.places.api.net;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class PlacesClient {
    private static final int MAX_RESULTS = 5;
    private static final Executor sExecutor = Executors.newSingleThreadExecutor();

    private final Context mContext;
    private final Locale mLocale;

    public PlacesClient(Context context, Locale locale) {
        mContext = context;
        mLocale = locale;
    }

    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        return Tasks.call(sExecutor, () -> {
            Geocoder geocoder = new Geocoder(mContext, mLocale);
            List<Address> addresses = geocoder.getFromLocationName(request.getQuery(), MAX_RESULTS);
            List<AutocompletePrediction> predictions = new ArrayList<>();
            if (addresses != null) {
                for (Address address : addresses) {
                    if (!address.hasLatitude() || !address.hasLongitude()) continue;
                    String text = address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : address.getFeatureName();
                    predictions.add(new AutocompletePrediction(
                            address.getLatitude() + "," + address.getLongitude(), text == null ? "" : text));
                }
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
