// A stand-in for Google Maps (play-services-maps), whose map needs Google Play services and never
// becomes ready here. It draws no map: see com.google.android.gms.maps.GoogleMap. Only the members the
// app calls.
package com.google.android.gms.maps.model;

/** Nothing is drawn, so the circle's look is not kept. */
public final class CircleOptions {
    public CircleOptions center(LatLng center) {
        return this;
    }

    public CircleOptions radius(double radius) {
        return this;
    }

    public CircleOptions strokeWidth(float width) {
        return this;
    }

    public CircleOptions strokeColor(int color) {
        return this;
    }

    public CircleOptions fillColor(int color) {
        return this;
    }

    public CircleOptions clickable(boolean clickable) {
        return this;
    }
}
