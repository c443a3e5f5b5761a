// A stand-in for Google Maps (play-services-maps), whose map needs Google Play services and never
// becomes ready here. It draws no map: see GoogleMap. Only the members the app calls.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    final LatLng mTarget;
    /** NaN keeps the camera's zoom. */
    final float mZoom;

    CameraUpdate(LatLng target, float zoom) {
        mTarget = target;
        mZoom = zoom;
    }
}
