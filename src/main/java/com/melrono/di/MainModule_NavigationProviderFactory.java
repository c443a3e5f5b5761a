/*
 * Supplies the NavigationProvider from which the auth, documents, esim and SMS navigation bindings
 * are read. It calls navigationProvider() on the held MainModule, which creates a new instance and
 * passes it through registerProvider.
 */
package com.melrono.di;

import com.melrono.core.NavigationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_NavigationProviderFactory implements Factory<NavigationProvider> {
    private final MainModule module;

    public MainModule_NavigationProviderFactory(MainModule module) {
        this.module = module;
    }

    @Override
    public NavigationProvider get() {
        return navigationProvider(module);
    }

    public static MainModule_NavigationProviderFactory create(MainModule module) {
        return new MainModule_NavigationProviderFactory(module);
    }

    public static NavigationProvider navigationProvider(MainModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.navigationProvider());
    }
}
