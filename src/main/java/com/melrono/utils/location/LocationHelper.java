/*
 * Provides one-off device locations as RxJava observables. It prefers the Google Play services
 * fused provider once its client reports a connection, and otherwise falls back to the platform
 * network provider. Client callbacks set two volatile flags that getLocationUpdate polls for up to
 * three seconds before it picks a path, so connectToLocationAPI must be called first or every
 * request takes the legacy path after that wait. Each fix from either path is copied into a cached
 * field, pushed to a BehaviorSubject and saved to preferences as latitude and longitude. The
 * constructor seeds the cache and the subject from those stored coordinates.
 */
package com.melrono.utils.location;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.text.format.DateUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresPermission;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;

import com.melrono.R;
import com.melrono.model.preferences.IStaticPreferenceProvider;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class LocationHelper implements ILocationHelper, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    private final Context mApplicationContext;

    /**
     * Built with this object as both its connection and its failure callback, so the flags below
     * track this client alone; it connects only through connectToLocationAPI.
     */
    private final GoogleApiClient mAPIClient;

    /**
     * Set by onConnected and cleared on suspend, failure or disconnect. It is volatile because
     * awaitConnection reads it in a polling loop on the subscribing thread while the client
     * callbacks write it.
     */
    private volatile boolean mAPIClientIsConnected = false;

    /**
     * Set only by onConnectionFailed and cleared by each connect or disconnect call. It lets
     * awaitConnection stop polling early instead of sitting out its whole timeout.
     */
    private volatile boolean mAPIClientIsConnectedFail = false;

    /**
     * In-memory cache of the latest location. It stays null until a fix arrives or
     * getLastKnownLocation finds stored coordinates.
     */
    private Location mLastKnownLocation;

    /**
     * Replays the latest location to new subscribers. It emits nothing until stored coordinates or
     * a first fix exist, and it is never completed.
     */
    private BehaviorSubject<Location> mLastKnownLocationSubject;

    private final IStaticPreferenceProvider mPreferences;

    public LocationHelper(Context applicationContext, IStaticPreferenceProvider preferences) {
        mApplicationContext = applicationContext;
        mPreferences = preferences;
        mAPIClient = new GoogleApiClient.Builder(applicationContext)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();

        // The subject has to exist before it is seeded. When no coordinates are stored,
        // subscribers wait for the first real fix.
        mLastKnownLocationSubject = BehaviorSubject.create();
        Location location = getLastKnownLocation();
        if (location != null) {
            mLastKnownLocationSubject.onNext(location);
        }
    }

    /**
     * Marks the client usable. A getLocationUpdate call that is polling in awaitConnection sees
     * this within about 100 ms and takes the fused path.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {
        Timber.d("GoogleApi is connected success");
        mAPIClientIsConnected = true;
    }

    @Override
    public void onConnectionSuspended(int i) {
        Timber.d("GoogleApi is connected suspend. Cause: %d", i);
        mAPIClientIsConnected = false;
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        Timber.d("GoogleApi is connected fail. Reason: %s", connectionResult);
        mAPIClientIsConnected = false;
        mAPIClientIsConnectedFail = true;
    }

    @Override
    public void connectToLocationAPI() {
        mAPIClient.connect();
        // Clearing the failure flag lets a retry after onConnectionFailed be awaited again rather
        // than failing at once.
        mAPIClientIsConnectedFail = false;
    }

    @Override
    public void disconnectToLocationAPI() {
        mAPIClient.disconnect();
        // Both flags are reset, so the next request waits for a fresh connection result.
        mAPIClientIsConnected = false;
        mAPIClientIsConnectedFail = false;
    }


    @RequiresPermission(ACCESS_COARSE_LOCATION)
    @Override
    public Observable<Location> getLocationUpdate(final long timeOut) {
        // The body blocks the subscribing thread: up to 3 s for the client, then up to timeOut for
        // a fix, and on a miss possibly another timeOut for the legacy retry. With timeOut 10000 a
        // subscriber can be held about 23 s. Both loaders deliver callbacks on the main looper, so
        // subscribing on the main thread would hold those callbacks back until the latch times
        // out.
        return Observable.<Location>create(emitter -> {
            String getLocationErrorMessage = mApplicationContext.getString(R.string.SimInfo_Map_Error);
            long awaitTime = 3000;
            // This wait runs before the permission check, so a denied request still sits through
            // the connection wait before it fails.
            boolean apiConnectSuccess = awaitConnection(awaitTime);
            if (ContextCompat.checkSelfPermission(mApplicationContext, ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                final CountDownLatch countDownLatch = new CountDownLatch(1);
                // Shared by both loaders. Whichever delivers first emits, completes and releases
                // the latch, so one fix ends the stream.
                final OnLocationLoadedListener onLocationLoadedListener = location -> {
                    emitter.onNext(location);
                    emitter.onComplete();
                    countDownLatch.countDown();
                };
                // Fused requests expire after 30 s, whatever timeOut the caller passes.
                final long getLocationExpirationDuration = 30 * DateUtils.SECOND_IN_MILLIS;

                // A one-element array so the lambda can store into it. It is filled asynchronously
                // by the fused client or synchronously from the network provider, and it is read
                // only after the wait times out.
                final Location[] lastLocation = new Location[1];
                if (apiConnectSuccess) {
                    LocationServices.getFusedLocationProviderClient(mApplicationContext).getLastLocation()
                            .addOnSuccessListener(location -> {
                                lastLocation[0] = location;
                            });
                    loadLocationWithGoogleApi(getLocationExpirationDuration, onLocationLoadedListener);
                } else {
                    LocationManager locationManager = (LocationManager) mApplicationContext.getSystemService(Context.LOCATION_SERVICE);
                    // A cached network fix taken up front; it is emitted only if the live request
                    // below does not answer in time.
                    lastLocation[0] = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    loadLocationWithLegacyApi(getLocationExpirationDuration, onLocationLoadedListener);
                }

                // An InterruptedException from either await ends up in the catch below, which
                // passes it on unless the subscriber has gone.
                try {
                    //wait until one of above call location listener with result
                    //we can get `lastLocation` also but it can be old and do not fit to timeOut
                    //so, rather we just wait where location loader push location or not
                    if (!countDownLatch.await(timeOut, TimeUnit.MILLISECONDS)) {
                        Timber.w("Cannot detect location - timeout");
                        // On timeout a cached fix is preferred. For example, with timeOut 5000, no
                        // callback within 5 s and a fused last location present, that location is
                        // emitted and the stream completes.
                        if (lastLocation[0] != null) {
                            Timber.d("Returning last known location");
                            emitter.onNext(lastLocation[0]);
                            emitter.onComplete();
                        } else {
                            Timber.d("Last location is also empty");
                            // The legacy provider gets a second try, with its own timeOut wait,
                            // only when the fused path was the one used. If the legacy path
                            // already missed, the error comes at once.
                            if (apiConnectSuccess) {
                                Timber.d("Last attempt to query legacy attempt because google api failed");
                                CountDownLatch latch = new CountDownLatch(1);
                                loadLocationWithLegacyApi(timeOut, location -> {
                                    emitter.onNext(location);
                                    emitter.onComplete();
                                    latch.countDown();
                                });
                                if (!latch.await(timeOut, TimeUnit.MILLISECONDS)) {
                                    emitter.onError(new LocationException(getLocationErrorMessage));
                                }
                            } else {
                                emitter.onError(new LocationException(getLocationErrorMessage));
                            }
                        }
                    }
                } catch (Exception e)
                {
                    Timber.w("Location listener unsubscribed before result received");
                    if (!emitter.isDisposed()) {
                        emitter.onError(e);
                    }
                }
            } else {
                Timber.w("Location security fail");
                // This subtype extends LocationException, so callers catching LocationException
                // also receive the permission case.
                emitter.onError(new LocationPermissionDeniedException(getLocationErrorMessage));
            }
        }).doOnNext(location -> Timber.d("Successfully determined location: " + location))
                .doOnError(throwable -> Timber.w("Failed to determine location: " + throwable.getClass().getSimpleName() + " " + throwable.getMessage()));
    }

    /**
     * Polls the flags every 100 ms. It returns true once connected, and false on a reported
     * failure, after more than timeOut ms, or on interrupt. With timeOut 3000 and no callback it
     * sleeps about 30 times before giving up.
     */
    private boolean awaitConnection(long timeOut) {
        final long awaitStartTime = System.currentTimeMillis();
        while (!mAPIClientIsConnected) {
            if (mAPIClientIsConnectedFail) {
                Timber.d("Location update called, but GoogleApi connected is failed");
                return false;
            }
            if (System.currentTimeMillis() - awaitStartTime > timeOut) {
                Timber.d("Location update timeoutException");
                return false;
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                return false;
            }
        }

        return true;
    }

    @RequiresPermission(ACCESS_COARSE_LOCATION)
    private void loadLocationWithGoogleApi(long expirationDuration, OnLocationLoadedListener listener) {
        Timber.d("Attempting to update location with google api");
        FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(mApplicationContext);
        LocationRequest locationRequest = LocationRequest.create().setExpirationDuration(expirationDuration).setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        fusedLocationProviderClient.requestLocationUpdates(locationRequest, new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);
                if (locationResult != null) {
                    List<Location> locations = locationResult.getLocations();
                    // Empty batches are skipped, so the request keeps running until a fix arrives
                    // or it expires.
                    if (!locations.isEmpty()) {
                        Timber.d("Got location from google api: %s", locations.get(0));
                        setLastKnownLocation(locations.get(0));
                        fusedLocationProviderClient.removeLocationUpdates(this);
                        listener.onLocationLoaded(locations.get(0));
                    }
                }
            }

            @Override
            public void onLocationAvailability(LocationAvailability locationAvailability) {
                super.onLocationAvailability(locationAvailability);
                Timber.d("Location availability : %b", locationAvailability.isLocationAvailable());
            }
        }, Looper.getMainLooper());
    }

    @RequiresPermission(ACCESS_COARSE_LOCATION)
    private void loadLocationWithLegacyApi(long timeOut, OnLocationLoadedListener listener) throws LocationException {
        Timber.d("Attempting to update location with legacy api");
        LocationManager locationManager = (LocationManager) mApplicationContext.getSystemService(Context.LOCATION_SERVICE);
        locationManager.requestSingleUpdate(LocationManager.NETWORK_PROVIDER, new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                if (location != null) {
                    Timber.d("Got location from legacy api: %s", location);
                    setLastKnownLocation(location);
                    listener.onLocationLoaded(location);
                }
            }

            @Override
            public void onStatusChanged(String s, int i, Bundle bundle) {
            }

            @Override
            public void onProviderEnabled(String s) {
            }

            @Override
            public void onProviderDisabled(String s) {
            }
        }, Looper.getMainLooper());
    }

    /**
     * Caches a copy so that later changes to the caller's Location leave the cache untouched, then
     * emits that copy. Only latitude and longitude are persisted, so accuracy, time and provider
     * are lost in storage.
     */
    private void setLastKnownLocation(Location location) {
        mLastKnownLocation = new Location(location);
        mLastKnownLocationSubject.onNext(mLastKnownLocation);
        mPreferences.setLastKnownLocation(location.getLatitude(), location.getLongitude());
    }

    @Override
    public Location getLastKnownLocation() {
        if (mLastKnownLocation == null) {
            final Pair<Double, Double> lastKnownLocation = mPreferences.getLastKnownLocation();
            if (lastKnownLocation != null && lastKnownLocation.first != null && lastKnownLocation.second != null) {
                Location location = new Location("");
                location.setLatitude(lastKnownLocation.first);
                location.setLongitude(lastKnownLocation.second);
                mLastKnownLocation = location;
            }
        }

        if (mLastKnownLocation == null) {
            Timber.d("last known location is null");
        } else {
            Timber.d("last know location : %s", mLastKnownLocation);
        }

        return mLastKnownLocation;
    }

    @Override
    public Observable<Location> getLastKnownLocationObservable() {
        // Returns the subject itself, so subscribers get the cached location at once and every
        // later fix.
        return mLastKnownLocationSubject;
    }

    @Override
    public boolean isAnyLocationProviderEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gpsEnabled = false;
        boolean networkEnabled = false;

        try {
            gpsEnabled = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
            Timber.w(ex, "Cannot determine if gps is enabled");
        }

        try {
            networkEnabled = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ex) {
            Timber.w(ex, "Cannot determine if network location is enabled");
        }

        return gpsEnabled || networkEnabled;
    }

    /**
     * One callback type for both loaders, so getLocationUpdate handles fused and legacy fixes
     * through the same latch-releasing listener.
     */
    private interface OnLocationLoadedListener {
        void onLocationLoaded(Location location);
    }

    /**
     * Thrown when the location cannot be determined.
     */
    public static class LocationException extends Exception {
        public LocationException(String message) {
            super(message);
        }
    }

    /**
     * Thrown when we lack permission to use the location services.
     */
    public static class LocationPermissionDeniedException extends LocationException {
        public LocationPermissionDeniedException(String message) {
            super(message);
        }
    }
}
