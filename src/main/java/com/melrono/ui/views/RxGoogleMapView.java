/*
 * Adapts MapView's callback-based map loading to RxJava, so callers can get the GoogleMap from an
 * Observable.
 */
package com.melrono.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapView;

import io.reactivex.Observable;

public class RxGoogleMapView extends MapView {


    public RxGoogleMapView(Context context) {
        super(context);
    }

    public RxGoogleMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RxGoogleMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RxGoogleMapView(Context context, GoogleMapOptions options) {
        super(context, options);
    }

    /**
     * Each subscription makes its own getMapAsync call. When that call's callback runs, it emits
     * the map once and then completes.
     */
    public Observable<GoogleMap> getMapReactive() {
        return Observable.create(emitter -> getMapAsync(googleMap -> {
            emitter.onNext(googleMap);
            emitter.onComplete();
        }));
    }
}
