/*
 * Produces the IAutostartProvider by calling autostartProvider() on the held MainModule, whose
 * result has passed through registerProvider. A null result throws a NullPointerException.
 */
package com.melrono.di;

import com.melrono.model.autostart.IAutostartProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_AutostartProviderFactory implements Factory<IAutostartProvider> {
    private final MainModule module;

    public MainModule_AutostartProviderFactory(MainModule module) {
        this.module = module;
    }

    /**
     * Calls the module method each time; this class caches nothing.
     */
    @Override
    public IAutostartProvider get() {
        return autostartProvider(module);
    }

    public static MainModule_AutostartProviderFactory create(MainModule module) {
        return new MainModule_AutostartProviderFactory(module);
    }

    public static IAutostartProvider autostartProvider(MainModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.autostartProvider());
    }
}
