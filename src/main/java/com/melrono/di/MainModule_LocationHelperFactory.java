/*
 * Builds ILocationHelper from two other bindings. get() resolves the application Context and the
 * IStaticPreferenceProvider through their providers, then MainModule.locationHelper() constructs a
 * LocationHelper from them. Nothing is resolved until get() runs, and a null result is rejected
 * with a NullPointerException.
 */
package com.melrono.di;

import android.content.Context;

import com.melrono.model.preferences.IStaticPreferenceProvider;
import com.melrono.utils.location.ILocationHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_LocationHelperFactory implements Factory<ILocationHelper> {
    private final MainModule module;

    private final Provider<Context> applicationContextProvider;

    private final Provider<IStaticPreferenceProvider> staticPreferenceProvider;

    public MainModule_LocationHelperFactory(MainModule module,
            Provider<Context> applicationContextProvider,
            Provider<IStaticPreferenceProvider> staticPreferenceProvider) {
        this.module = module;
        this.applicationContextProvider = applicationContextProvider;
        this.staticPreferenceProvider = staticPreferenceProvider;
    }

    @Override
    public ILocationHelper get() {
        // The context is requested before the preference provider; in the module,
        // preferenceProvider also takes the Context binding, so both dependencies are built from
        // the same application context.
        return locationHelper(module, applicationContextProvider.get(), staticPreferenceProvider.get());
    }

    public static MainModule_LocationHelperFactory create(MainModule module,
            Provider<Context> applicationContextProvider,
            Provider<IStaticPreferenceProvider> staticPreferenceProvider) {
        return new MainModule_LocationHelperFactory(module, applicationContextProvider, staticPreferenceProvider);
    }

    /**
     * Static form for callers that already hold both dependencies.
     */
    public static ILocationHelper locationHelper(MainModule instance, Context applicationContext,
            IStaticPreferenceProvider staticPreferenceProvider) {
        return Preconditions.checkNotNullFromProvides(instance.locationHelper(applicationContext, staticPreferenceProvider));
    }
}
