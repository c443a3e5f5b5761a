/*
 * Supplies IGeocoder by delegating to MainModule.geocoder(), which returns a new DirectGeocoder on
 * each call. Sharing one geocoder relies on the component's Singleton scoping, not on this
 * factory, which caches nothing.
 */
package com.melrono.di;

import com.melrono.utils.geocoder.IGeocoder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_GeocoderFactory implements Factory<IGeocoder> {
    private final MainModule module;

    public MainModule_GeocoderFactory(MainModule module) {
        this.module = module;
    }

    @Override
    public IGeocoder get() {
        return geocoder(module);
    }

    public static MainModule_GeocoderFactory create(MainModule module) {
        return new MainModule_GeocoderFactory(module);
    }

    public static IGeocoder geocoder(MainModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.geocoder());
    }
}
