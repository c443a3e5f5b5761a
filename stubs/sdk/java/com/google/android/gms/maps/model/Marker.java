// A stand-in for Google Maps (play-services-maps), whose map needs Google Play services and never
// becomes ready here. It draws no map: see com.google.android.gms.maps.GoogleMap. Only the members the
// app calls.
package com.google.android.gms.maps.model;

public final class Marker {
    public void setIcon(BitmapDescriptor icon) {
    }

    public void setZIndex(float zIndex) {
    }
}
