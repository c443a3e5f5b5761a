// A stand-in for Google Maps (play-services-maps), whose map needs Google Play services and never
// becomes ready here. It draws no map: see com.google.android.gms.maps.GoogleMap. Only the members the
// app calls.
package com.google.android.gms.maps.model;

public final class CircleOptions {
    LatLng mCenter;
    double mRadius;
    float mStrokeWidth;
    int mStrokeColor;
    int mFillColor;
    boolean mClickable;

    public CircleOptions center(LatLng center) {
        mCenter = center;
        return this;
    }

    public CircleOptions radius(double radius) {
        mRadius = radius;
        return this;
    }

    public CircleOptions strokeWidth(float width) {
        mStrokeWidth = width;
        return this;
    }

    public CircleOptions strokeColor(int color) {
        mStrokeColor = color;
        return this;
    }

    public CircleOptions fillColor(int color) {
        mFillColor = color;
        return this;
    }

    public CircleOptions clickable(boolean clickable) {
        mClickable = clickable;
        return this;
    }
}
