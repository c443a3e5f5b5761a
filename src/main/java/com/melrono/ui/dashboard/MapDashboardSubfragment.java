/*
 * Shows a fixed, non-interactive map with a marker at the user's last known location, plus an
 * overlay message when that location is unavailable. The map arrives asynchronously from the
 * MapView. The location and the current-location rates state arrive from observables subscribed in
 * onStart. refreshMapMarker and refreshMapError are re-run from each of these callbacks, so
 * whichever input arrives last completes the screen. Lifecycle callbacks are forwarded to the
 * MapView, as the Maps SDK requires. A location permission prompt is shown automatically only
 * while the stored flag is unset, and returning from it forces a rates update.
 */
package com.melrono.ui.dashboard;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.melrono.R;
import com.melrono.core.MainSchedulers;
import com.melrono.databinding.SubfragmentMapBinding;
import com.melrono.di.Injector;
import com.melrono.model.preferences.IStaticPreferenceProvider;
import com.melrono.model.rates.IRatesProvider;
import com.melrono.ui.leaflet.LocationPermissionActivity;
import com.melrono.utils.RxUtils;
import com.melrono.utils.location.ILocationHelper;
import com.melrono.utils.location.LocationHelper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import timber.log.Timber;

public class MapDashboardSubfragment extends DashboardSubfragment {

    /**
     * Used both when launching the permission activity and to recognise its result in
     * onActivityResult.
     */
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 527;

    @Inject
    ILocationHelper mLocationHelper;

    @Inject
    IStaticPreferenceProvider mStaticPreferenceProvider;

    @Inject
    IRatesProvider mRatesProvider;

    private SubfragmentMapBinding mBinding;
    /**
     * Kept apart from mDisposeOnStop because it belongs to the view rather than to one start; it
     * is disposed in onDestroyView.
     */
    private Disposable mMapSubscription;
    private GoogleMap mMap;

    /**
     * Latest location from the helper's observable. It stays null until the first emission, and
     * refreshMapMarker treats null as nothing to draw.
     */
    private Location mLocation;
    /**
     * Copied from the latest rates snapshot together with mRatesLoading. refreshMapError reads
     * both to choose between the progress message and the error message.
     */
    private Throwable mLastRatesError;
    private boolean mRatesLoading;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Injector.userComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = SubfragmentMapBinding.inflate(inflater, container, false);

        mBinding.mapView.onCreate(savedInstanceState);
        mMapSubscription = mBinding.mapView.getMapReactive()
                .subscribe(
                        googleMap -> {
                            mMap = googleMap;
                            // Gestures are disabled so the map stays a fixed preview. The marker
                            // is drawn right away in case the location arrived before the map did.
                            mMap.getUiSettings().setAllGesturesEnabled(false);
                            refreshMapMarker();
                        },
                        throwable -> {
                            Timber.e(throwable, "Cannot get map");
                            Toast.makeText(getContext(), throwable.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                        }
                );
        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        mBinding.mapView.onStart();
        // The flag is set before the activity launches, so a later onStart skips the automatic
        // prompt. The overlay still lets the user request permission again by tapping.
        if (!mStaticPreferenceProvider.wasLocationPermissionRequested() &&
                !hasLocationPermission()) {

            requestLocationPermission();
        }

        mDisposeOnStop.add(
                mRatesProvider.getCurrentLocationRatesNetworkResource()
                        .getObservable()
                        .subscribeOn(MainSchedulers.getNetworkScheduler())
                        .observeOn(MainSchedulers.getUiScheduler())
                        .subscribe(snapshot -> {
                            // Only the error and the updating state are used here; the rates data
                            // itself is not read.
                            mLastRatesError = snapshot.getState().getLastError();
                            mRatesLoading = snapshot.getState().isUpdating();
                            refreshMapError();
                        })
        );
        mDisposeOnStop.add(mLocationHelper.getLastKnownLocationObservable()
                .observeOn(MainSchedulers.getUiScheduler())
                .subscribe(this::onLocationChanged));
        // Called once directly so the overlay is correct even before any observable emits.
        refreshMapError();
    }

    @Override
    public void onResume() {
        super.onResume();
        mBinding.mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mBinding.mapView.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        mBinding.mapView.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing before destroying the MapView stops a late map callback from touching mMap or
        // the binding afterwards.
        RxUtils.safeUnsubscribe(mMapSubscription);
        mBinding.mapView.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mBinding.mapView.onLowMemory();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Whatever the result code, returning from the permission screen forces update() on the
        // rates resource and re-evaluates the overlay.
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            mRatesProvider.getCurrentLocationRatesNetworkResource().update();
            refreshMapError();
        }
    }

    private boolean hasLocationPermission() {
        // Only coarse location is checked. The result decides both whether onStart prompts and
        // which message refreshMapError shows.
        return ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    private void requestLocationPermission() {
        mStaticPreferenceProvider.setLocationPermissionWasRequested(true);
        LocationPermissionActivity.startActivityForResult(this, LOCATION_PERMISSION_REQUEST_CODE);
    }

    private void onLocationChanged(@NonNull Location location) {
        mLocation = location;
        refreshMapMarker();
        refreshMapError();
    }

    private void refreshMapMarker() {
        // Either input may arrive first, so this returns early until both the map and a location
        // exist.
        if (mMap == null || mLocation == null) {
            return;
        }

        final LatLng latLng = new LatLng(mLocation.getLatitude(), mLocation.getLongitude());
        // Clearing first keeps a single marker. The camera then jumps without animation to zoom
        // level 10 on the new position.
        mMap.clear();
        mMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.defaultMarker()).position(latLng));
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 10));
    }

    /**
     * Checks run in priority order and the first match wins. A known location hides the overlay
     * outright; after that, missing permission, disabled providers, loading rates and a
     * LocationException from rates each show a message. For example, with permission granted,
     * providers on and rates still updating, the overlay shows the progress text. The empty click
     * listeners replace any earlier one, so an old tap action does not stay active.
     */
    private void refreshMapError() {
        if (mLocationHelper.getLastKnownLocation() != null) {
            mBinding.mapError.setVisibility(View.GONE);
            return;
        }

        // Without an attached activity the permission and provider checks cannot run, so the
        // overlay is hidden instead.
        if (getActivity() == null) {
            mBinding.mapError.setVisibility(View.GONE);
            return;
        }

        boolean locationProviderEnabled = mLocationHelper.isAnyLocationProviderEnabled(getContext());

        if (!hasLocationPermission()) {
            mBinding.mapError.setVisibility(View.VISIBLE);
            mBinding.mapError.setOnClickListener(view -> requestLocationPermission());
            mBinding.mapError.setText(R.string.SimInfo_Map_NeedAccessText);
        }
        else if (!locationProviderEnabled) {
            mBinding.mapError.setVisibility(View.VISIBLE);
            mBinding.mapError.setOnClickListener(view -> openLocationSettings());
            mBinding.mapError.setText(R.string.SimInfo_Map_GpsDisabledText);
        }
        else if (mRatesLoading) {
            mBinding.mapError.setVisibility(View.VISIBLE);
            mBinding.mapError.setOnClickListener(view -> {});
            mBinding.mapError.setText(R.string.Generic_Progress);
        }
        else if (mLastRatesError instanceof LocationHelper.LocationException) {
            mBinding.mapError.setVisibility(View.VISIBLE);
            mBinding.mapError.setOnClickListener(view -> {});
            mBinding.mapError.setText(R.string.SimInfo_Map_Error);
        }
        else {
            mBinding.mapError.setVisibility(View.GONE);
        }
    }

    /**
     * The activity may be gone by the time the overlay is tapped, in which case the tap does
     * nothing.
     */
    private void openLocationSettings() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        }
    }

}
