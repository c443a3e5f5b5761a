// A stand-in for Google Maps (play-services-maps), whose map needs Google Play services and never
// becomes ready here. It draws no map: see com.google.android.gms.maps.GoogleMap. Only the members the
// app calls.
package com.google.android.gms.maps.model;

/** The Places stand-in biases nothing by it, so the bounds are not kept. */
public final class LatLngBounds {
    private LatLngBounds() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public Builder include(LatLng point) {
            return this;
        }

        public LatLngBounds build() {
            return new LatLngBounds();
        }
    }
}
