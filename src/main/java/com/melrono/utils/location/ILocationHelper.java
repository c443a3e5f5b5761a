/*
 * Declares the location operations the app uses: connecting the location API, a timed one-off
 * location fix, the last-known location as a value or a stream, and a provider-enabled check.
 */
package com.melrono.utils.location;

import android.content.Context;
import android.location.Location;

import io.reactivex.Observable;

public interface ILocationHelper {

    void connectToLocationAPI();

    void disconnectToLocationAPI();

    Observable<Location> getLocationUpdate(long timeOut);

    Location getLastKnownLocation();

    Observable<Location> getLastKnownLocationObservable();

    boolean isAnyLocationProviderEnabled(Context applicationContext);
}
