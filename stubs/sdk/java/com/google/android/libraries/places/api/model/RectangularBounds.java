// A stand-in for Google Places (see com.google.android.libraries.places.api.Places). Only the members the app calls.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLngBounds;

public class RectangularBounds {
    private RectangularBounds() {
    }

    public static RectangularBounds newInstance(LatLngBounds bounds) {
        return new RectangularBounds();
    }
}
