// A stand-in for Google Maps (play-services-maps), whose map needs Google Play services and never
// becomes ready here. It draws no map: see GoogleMap. Only the members the app calls.
// It keeps the camera that the app sets, and reports camera moves to the app's listener as the real
// map does after moveCamera and animateCamera.
package com.google.android.gms.maps;

import android.location.Location;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public final class GoogleMap {
    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private final UiSettings mUiSettings = new UiSettings();
    private CameraPosition mCameraPosition = new CameraPosition(new LatLng(0, 0), 2);
    private OnCameraMoveListener mOnCameraMoveListener;
    private boolean mMyLocationEnabled;

    GoogleMap() {
    }

    public UiSettings getUiSettings() {
        return mUiSettings;
    }

    public boolean isMyLocationEnabled() {
        return mMyLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        mMyLocationEnabled = enabled;
    }

    /** No device fix reaches this map, so it has no location of its own. */
    public Location getMyLocation() {
        return null;
    }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        mOnCameraMoveListener = listener;
    }

    /** Nothing is drawn, so no marker can be tapped. */
    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
    }

    public void setPadding(int left, int top, int right, int bottom) {
    }

    public CameraPosition getCameraPosition() {
        return mCameraPosition;
    }

    public void moveCamera(CameraUpdate update) {
        float zoom = Float.isNaN(update.mZoom) ? mCameraPosition.zoom : update.mZoom;
        mCameraPosition = new CameraPosition(update.mTarget, zoom);
        if (mOnCameraMoveListener != null) {
            mOnCameraMoveListener.onCameraMove();
        }
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) {
            callback.onFinish();
        }
    }

    /** Nothing is drawn, so markers and circles are not kept. */
    public Marker addMarker(MarkerOptions options) {
        return new Marker();
    }

    public Circle addCircle(CircleOptions options) {
        return new Circle();
    }

    public void clear() {
    }
}
